/*
 * Shows the recharge options of the shop, one cz_item row per RechargeListBean.
 */
package com.example.goapplication.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.goapplication.R;
import com.example.goapplication.mvp.model.entity.ShoppingMallBean;

import java.util.List;

/**
 * 商城充值金额列表: 每项显示其人民币金额, 如 "30元"
 */
public class CzAdapter extends BaseQuickAdapter<ShoppingMallBean.ResultBean.RechargeListBean, BaseViewHolder> {

    public CzAdapter(List<ShoppingMallBean.ResultBean.RechargeListBean> data) {
        super(R.layout.cz_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ShoppingMallBean.ResultBean.RechargeListBean item) {
        // The text from getRMBCurrency is shown as is; this adapter adds no unit or formatting.
        holder.setText(R.id.cz_amount_tv, item.getRMBCurrency());
    }
}
