/*
 * One request and one callback: the model sends an account JSON string and emits a LoginInBean,
 * which the view receives through bindYKView.
 */
package com.example.goapplication.mvp.contract;

import com.example.goapplication.mvp.model.entity.LoginInBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface YKLoginContract {
    interface View extends IView {
        void  bindYKView(LoginInBean data);
    }

    interface Model extends IModel {
        Observable<LoginInBean> bindYKModel(String accountJson);
    }
}
