/*
 * The model looks up a VipStateBean for a user id as an Observable, and the view takes the
 * resulting bean in its one callback.
 */
package com.example.goapplication.mvp.contract;

import com.example.goapplication.mvp.model.entity.VipStateBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface TakePhotosContract {
    interface View extends IView {
        void getVipStateView(VipStateBean data);
    }

    interface Model extends IModel {
        Observable<VipStateBean> getVipStateModel(String userId);
    }
}
