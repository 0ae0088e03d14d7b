/*
 * Groups three Model requests for one game-record screen: fetching a record's details by id,
 * posting a raw RequestBody that yields a PzszBean, and saving a game result from a string map.
 * Each result type matches one View callback.
 */
package com.example.goapplication.mvp.contract;

import com.example.goapplication.mvp.model.entity.ChessContentBean;
import com.example.goapplication.mvp.model.entity.DefultResultBean;
import com.example.goapplication.mvp.model.entity.PzszBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface ManualContract {

    interface View extends IView {
        void getChessInformationView(ChessContentBean bean);
        void paszView(PzszBean bean);
        void saveChessResultView(DefultResultBean bean);
    }

    interface Model extends IModel {
        /**
         * Chess information is fetched by chess id alone.
         */
        Observable<ChessContentBean> getChessInformationModel(String chessId);
        Observable<PzszBean> pzszModel(RequestBody body);
        Observable<DefultResultBean> saveChessResultModel(Map<String,String> map);//保存对局结果
    }
}
