/*
 * Lists the user's game records with an Object-valued map, mirroring HomeContract's list request,
 * and deletes a record by chess id.
 */
package com.example.goapplication.mvp.contract;

import com.example.goapplication.mvp.model.entity.DefultChessBean;
import com.example.goapplication.mvp.model.entity.DefultResultBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface MyChessContract {

    interface View extends IView {
        void myChessListView(DefultChessBean bean);//我的棋谱列表
        /**
         * The position travels beside the result because the Model's delete call takes only the
         * chess id and returns no position.
         */
        void deleteChessManualView(DefultResultBean bean,int position);//删除棋谱
    }

    interface Model extends IModel {
        Observable<DefultChessBean> myChessListModel(Map<String,Object> map);
        Observable<DefultResultBean> deleteChessManualModel(String chessId);//删除棋谱
    }
}
