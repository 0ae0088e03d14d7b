/*
 * Fetches a friend list with an Object-valued map and a VIP state by user id. These are two
 * independent requests whose beans go to separate View callbacks.
 */
package com.example.goapplication.mvp.contract;

import com.example.goapplication.mvp.model.entity.FriendBean;
import com.example.goapplication.mvp.model.entity.VipStateBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface NotationContract {

    interface View extends IView {
        void getFriendListView(FriendBean bean);
        void getVipStateView(VipStateBean bean);
    }

    interface Model extends IModel {
        Observable<FriendBean> getFriendListModel(Map<String,Object> map);
        Observable<VipStateBean> getVipStateModel(String userId);
    }
}
