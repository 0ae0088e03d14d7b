/*
 * Requests the user's game-record list with an Object-valued parameter map, and delivers the
 * resulting DefultChessBean to the View's myChessListView callback.
 */
package com.example.goapplication.mvp.contract;

import com.example.goapplication.mvp.model.entity.DefultChessBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface HomeContract {

    interface View extends IView {
        void myChessListView(DefultChessBean bean);//我的棋谱列表
    }

    interface Model extends IModel {
        Observable<DefultChessBean> myChessListModel(Map<String, Object> map);
    }
}
