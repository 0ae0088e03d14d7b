/*
 * Shows game records with their name and time, loaded later and with load-more support. Its
 * content view and its right view both report taps through the adapter's child-click listener. The
 * right view appears only for type 1.
 */
package com.example.goapplication.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.goapplication.R;
import com.example.goapplication.mvp.model.entity.DefultChessBean;

/**
 * 棋谱列表适配器；只有 type 1（自己的棋谱页）显示删除
 */
public class MyChessAdapter extends BaseQuickAdapter<DefultChessBean.ResultBean, BaseViewHolder> implements LoadMoreModule {
    private int mType;

    /**
     * No initial list; rows come from data set on the adapter later.
     */
    public MyChessAdapter(int layoutResId, int type) {
        super(layoutResId);
        mType = type;
        // Taps on these two views reach the child-click listener set by the host, which has to
        // tell them apart by view id.
        addChildClickViewIds(R.id.content, R.id.right);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DefultChessBean.ResultBean item) {
        // setGone(true) hides the right view, so it shows only when mType is 1.
        holder.setText(R.id.qipu_name_tv, item.getChessName())
                .setText(R.id.qipu_time_tv, item.getChessTime())
                .setGone(R.id.right, mType != 1);
    }
}
