/*
 * Shows match entries by name in match_item rows, with load-more support from LoadMoreModule. The
 * type given at construction decides whether the list is shortened.
 */
package com.example.goapplication.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.goapplication.R;
import com.example.goapplication.mvp.model.entity.MatchBean;

import java.util.List;

/**
 * 精彩对决列表适配器；type 1 为首页（只显示前两条），2 为精彩对决页
 */
public class MatchAdapter extends BaseQuickAdapter<MatchBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Here type 1 is the shortened home list, unlike FamlousAdapter, where type 0 plays that role.
     */
    private int mType;

    public MatchAdapter(List<MatchBean> data, int type) {
        super(R.layout.match_item, data);
        mType = type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MatchBean item) {
        holder.setText(R.id.match_name_tv, item.getMatchName());
    }

    @Override
    public int getItemCount() {
        // With type 1 and four matches, min(2, 4) shows 2 rows; type 2 or any other value shows
        // all four.
        return mType == 1 ? Math.min(2, super.getItemCount()) : super.getItemCount();
    }
}
