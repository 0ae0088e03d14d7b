/*
 * Matches RecordContract method for method. Two RequestBody posts emit a raw String and a
 * LiveQipu, while the upload step returns a Retrofit Call rather than an Observable.
 */
package com.example.goapplication.mvp.contract;

import com.example.goapplication.mvp.model.entity.LiveQipu;
import com.example.goapplication.mvp.model.entity.RecordBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Call;

public interface Record3Contract {

    interface View extends IView {
        void queryEntityView(String message);

        void postMessageInView(LiveQipu liveQipu);

        void chessUploadingView(RecordBean bean);
    }

    interface Model extends IModel {
        Observable<String> queryEntityModel(RequestBody requestBody);

        Observable<LiveQipu> postMessageInModel(RequestBody requestBody);

        /**
         * Because this is a Retrofit Call, the request does not run until it is executed or
         * enqueued.
         */
        Call<RecordBean> chessUploadingModel(String chessId);
    }
}
