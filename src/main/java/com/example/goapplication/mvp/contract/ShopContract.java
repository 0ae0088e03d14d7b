/*
 * The buy-member request takes a string parameter map and the shopping-mall request takes only an
 * id string; each returns an Observable of its bean, which reaches the matching view callback.
 */
package com.example.goapplication.mvp.contract;

import com.example.goapplication.mvp.model.entity.BuyMemberBean;
import com.example.goapplication.mvp.model.entity.ShoppingMallBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface ShopContract {
    interface View extends IView {
        void buyMemberView(BuyMemberBean data);

        void shoppingMallView(ShoppingMallBean data);
    }

    interface Model extends IModel {
        Observable<BuyMemberBean> buyMemberModel(Map<String, String> params);
        Observable<ShoppingMallBean> shoppingMallModel(String id);
    }
}
