/*
 * Requests a verification code with a string map and returns the DefultResultBean to the View;
 * PhoneContract declares the same Model signature.
 */
package com.example.goapplication.mvp.contract;

import com.example.goapplication.mvp.model.entity.DefultResultBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface RegistrationContract {

    interface View extends IView {
        void getVerificationCodeView(DefultResultBean bean);
    }

    interface Model extends IModel {
        Observable<DefultResultBean> getVerificationCodeModel(Map<String,String> map);
    }
}
