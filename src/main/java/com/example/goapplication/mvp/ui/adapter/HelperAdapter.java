/*
 * Shows help topics in a layout chosen by the caller, each row with an icon and a title taken from
 * a HelpBean.
 */
package com.example.goapplication.mvp.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.goapplication.R;
import com.example.goapplication.mvp.model.entity.HelpBean;

import java.util.List;

/**
 * 帮助列表：每项一个图标和标题
 */
public class HelperAdapter extends BaseQuickAdapter<HelpBean, BaseViewHolder> {
    public HelperAdapter(int layoutResId, List<HelpBean> data, Context context) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HelpBean item) {
        // getImage must return a drawable resource id, because it goes to setImageResource.
        holder.setImageResource(R.id.help_iv, item.getImage())
                .setText(R.id.help_title_tv, item.getTitle());
    }
}
