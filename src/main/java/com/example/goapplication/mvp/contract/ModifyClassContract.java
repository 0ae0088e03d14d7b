/*
 * Sends edited class details as a string map through the Model, and returns the DefultResultBean
 * to the View's modifyClassInformationView callback.
 */
package com.example.goapplication.mvp.contract;

import com.example.goapplication.mvp.model.entity.DefultResultBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface ModifyClassContract {

    interface View extends IView {
        void modifyClassInformationView(DefultResultBean bean);
    }

    interface Model extends IModel {
        Observable<DefultResultBean> modifyClassInformationModel(Map<String,String> map);
    }
}
