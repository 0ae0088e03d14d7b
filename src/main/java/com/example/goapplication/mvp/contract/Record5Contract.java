/*
 * Shares RecordContract's two RequestBody posts but uploads a game record as an Object-valued map
 * through an Observable. The View gets a separate no-argument callback for a failed upload besides
 * the success callback.
 */
package com.example.goapplication.mvp.contract;

import com.example.goapplication.mvp.model.entity.DefultResultBean;
import com.example.goapplication.mvp.model.entity.LiveQipu;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface Record5Contract {

    interface View extends IView {
        void queryEntityView(String message);

        void postMessageInView(LiveQipu liveQipu);

        void uploadChessManualView(DefultResultBean bean);

        void uploadChessManualFailed();
    }

    interface Model extends IModel {
        Observable<String> queryEntityModel(RequestBody requestBody);

        Observable<LiveQipu> postMessageInModel(RequestBody requestBody);

        Observable<DefultResultBean> uploadChessManualModel(Map<String,Object> map);
    }
}
