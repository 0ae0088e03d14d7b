/*
 * Binds celebrity game entries into a layout chosen by the caller. Each row shows the match name,
 * each side's name and level after a colour prefix, and the match time. The type given at
 * construction decides whether getItemCount shortens the list.
 */
package com.example.goapplication.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.goapplication.R;
import com.example.goapplication.mvp.model.entity.CelebrityDuelBean;

import java.util.List;

/**
 * 名人棋局列表适配器；type 0 为首页（只显示前两条），1 为名人棋局页
 */
public class FamlousAdapter extends BaseQuickAdapter<CelebrityDuelBean, BaseViewHolder> {
    /**
     * Fixed at construction; 0 caps the shown rows, any other value shows all.
     */
    private int mType;

    public FamlousAdapter(int layoutResId, List<CelebrityDuelBean> data, int type) {
        super(layoutResId, data);
        mType = type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CelebrityDuelBean item) {
        holder.setText(R.id.qipu_name_tv, item.getMatchName())
                .setText(R.id.qipu_black_tv, "黑：" + item.getbName() + " " + item.getbLevel())
                .setText(R.id.qipu_white_tv, "白：" + item.getwName() + " " + item.getwLevel())
                .setText(R.id.qipu_time_tv, item.getMatchTime());
    }

    @Override
    public int getItemCount() {
        // With type 0 and five entries, min(2, 5) shows 2 rows; with one entry, 1 row; other types
        // show all five.
        return mType == 0 ? Math.min(2, super.getItemCount()) : super.getItemCount();
    }
}
