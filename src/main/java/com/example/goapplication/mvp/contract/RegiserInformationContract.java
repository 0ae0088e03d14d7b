/*
 * Handles registration and personal-information edits as multipart requests. Each Model call takes
 * text fields as a map of RequestBody parts plus one MultipartBody.Part file, and the two results
 * go to separate View callbacks.
 */
package com.example.goapplication.mvp.contract;

import com.example.goapplication.mvp.model.entity.DefultResultBean;
import com.example.goapplication.mvp.model.entity.ModifyInformationBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface RegiserInformationContract {

    interface View extends IView {
        void regiserView(DefultResultBean bean);//注册
        void modifyPersonalInformationView(ModifyInformationBean bean);//修改个人信息
    }

    interface Model extends IModel {
        Observable<DefultResultBean> registerModel(Map<String, RequestBody> map, MultipartBody.Part file);
        Observable<ModifyInformationBean> modifyPersonalInformationModel(Map<String, RequestBody> map, MultipartBody.Part file);
    }
}
