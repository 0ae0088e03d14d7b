/*
 * Submits an activation code as a string map through the Model and returns the resulting
 * DefultResultBean to the View's codeActivationView callback.
 */
package com.example.goapplication.mvp.contract;

import com.example.goapplication.mvp.model.entity.DefultResultBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface RealCardContract {

    interface View extends IView {
        void codeActivationView(DefultResultBean bean);
    }

    interface Model extends IModel {
        Observable<DefultResultBean> codeActivationModel(Map<String,String> map);//激活码激活
    }
}
