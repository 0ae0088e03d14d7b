/*
 * Sends a friend-adding request as a string map through the Model, and passes the emitted
 * DefultResultBean to the View's addFriend1View callback.
 */
package com.example.goapplication.mvp.contract;

import com.example.goapplication.mvp.model.entity.DefultResultBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface FriendContract {

    interface View extends IView {
        void addFriend1View(DefultResultBean bean);
    }

    interface Model extends IModel {
        Observable<DefultResultBean> addFriend1Model(Map<String,String> map);
    }
}
