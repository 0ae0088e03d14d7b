/*
 * Covers two sign-in paths, the ordinary one and the third-party one. Each sends a string map
 * through the Model and delivers a LoginInBean to its own View callback.
 */
package com.example.goapplication.mvp.contract;

import com.example.goapplication.mvp.model.entity.LoginInBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface LoginContract {

    interface View extends IView {
        void loginIn(LoginInBean bean);//登入
        void otherLoginView(LoginInBean bean);//第三方登入
    }

    interface Model extends IModel {
        Observable<LoginInBean> getLoginInModel(Map<String,String> map);
        Observable<LoginInBean> otherLoginModel(Map<String,String> map);
    }
}
