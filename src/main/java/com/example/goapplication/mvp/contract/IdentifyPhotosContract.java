/*
 * Posts a prebuilt OkHttp RequestBody through the Model and hands the emitted PzszBean to the
 * View's paszView callback; ManualContract declares the same request shape.
 */
package com.example.goapplication.mvp.contract;

import com.example.goapplication.mvp.model.entity.PzszBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface IdentifyPhotosContract {

    interface View extends IView {
        void paszView(PzszBean bean);
    }

    interface Model extends IModel {
        Observable<PzszBean> pzszModel(RequestBody body);
    }
}
