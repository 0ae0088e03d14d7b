/*
 * Binds each VIP card entry of the shop response to a vip_item row, whose only filled view is the
 * card amount text.
 */
package com.example.goapplication.mvp.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.goapplication.R;
import com.example.goapplication.mvp.model.entity.ShoppingMallBean;

import java.util.List;

/**
 * 商城会员卡列表: 每张卡显示其金币价格
 */
public class VipAdapter extends BaseQuickAdapter<ShoppingMallBean.ResultBean.VipListBean, BaseViewHolder> {

    public VipAdapter(List<ShoppingMallBean.ResultBean.VipListBean> data, Context context) {
        super(R.layout.vip_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ShoppingMallBean.ResultBean.VipListBean item) {
        // String concatenation turns an amount of 30 into "30金币".
        holder.setText(R.id.vip_amount_tv, item.getCardAmount() + "金币");
    }
}
