/*
 * Starts a payment with an Object-valued map that returns a PayBean, and saves a sum with a string
 * map that returns a DefultResultBean. The View has one callback for each result.
 */
package com.example.goapplication.mvp.contract;

import com.example.goapplication.mvp.model.entity.DefultResultBean;
import com.example.goapplication.mvp.model.entity.PayBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface PayContract {

    interface View extends IView {
        void payView(PayBean bean);
        void saveSumView(DefultResultBean bean);
    }

    interface Model extends IModel {
        Observable<PayBean> payModel(Map<String,Object> map);
        Observable<DefultResultBean> saveSumModel(Map<String,String> map);
    }
}
