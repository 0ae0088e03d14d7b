/*
 * Requests a verification code and binds a phone number to a third-party login, both sent as
 * string maps. The bind returns a LoginInBean, the same type that LoginContract's third-party
 * login yields.
 */
package com.example.goapplication.mvp.contract;

import com.example.goapplication.mvp.model.entity.DefultResultBean;
import com.example.goapplication.mvp.model.entity.LoginInBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface PhoneContract {

    interface View extends IView {
        void getVerificationCodeViesw(DefultResultBean bean);
        void otherLoginBindPhoneView(LoginInBean bean);
    }

    interface Model extends IModel {
        Observable<DefultResultBean> getVerificationCodeModel(Map<String,String> map);
        Observable<LoginInBean> otherLoginBindPhoneModel(Map<String,String> map);
    }
}
