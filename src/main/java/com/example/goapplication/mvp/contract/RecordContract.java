/*
 * Pairs two RequestBody posts, one emitting the raw response String and one a LiveQipu, with an
 * upload request keyed by chess id that yields a RecordBean.
 */
package com.example.goapplication.mvp.contract;

import com.example.goapplication.mvp.model.entity.LiveQipu;
import com.example.goapplication.mvp.model.entity.RecordBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Call;

public interface RecordContract {

    interface View extends IView {
        void queryEntityView(String message);

        void postMessageInView(LiveQipu liveQipu);

        void chessUploadingView(RecordBean bean);
    }

    interface Model extends IModel {
        Observable<String> queryEntityModel(RequestBody requestBody);

        Observable<LiveQipu> postMessageInModel(RequestBody requestBody);

        /**
         * A Retrofit Call runs only once it is executed or enqueued, and one Call instance can run
         * only once.
         */
        Call<RecordBean> chessUploadingModel(String chessId);
    }


}
