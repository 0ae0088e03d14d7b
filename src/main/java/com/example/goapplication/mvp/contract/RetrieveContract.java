/*
 * Pairs a view that receives DefultResultBean results with a model that turns a string parameter
 * map into an Observable of that bean, for both verification-code and password-change requests.
 */
package com.example.goapplication.mvp.contract;

import com.example.goapplication.mvp.model.entity.DefultResultBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface RetrieveContract {
    interface View extends IView {
        void   getVerificationCodeView(DefultResultBean data);
        void   changePasswordView(DefultResultBean data);
    }

    interface Model extends IModel {
        Observable<DefultResultBean> getVerificationCodeModel(Map<String, String> params);
        Observable<DefultResultBean>changePasswordModel(Map<String, String> params);
    }
}
