/*
 * Asks, with an Object-valued parameter map, whether an app update is due, and delivers the
 * AppCodeBean answer to the View's appUpdateOrNotView callback.
 */
package com.example.goapplication.mvp.contract;

import com.example.goapplication.mvp.model.entity.AppCodeBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface MainContract {

    interface View extends IView {
        void appUpdateOrNotView(AppCodeBean bean);
    }

    interface Model extends IModel {
        Observable<AppCodeBean> appUpdateOrNotModel(Map<String, Object> map);
    }
}
