/*
 * Lists previously used game titles for a dropdown, one ChessName per chess_name_item row, from
 * the list given to the constructor.
 */
package com.example.goapplication.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.goapplication.R;
import com.example.goapplication.mvp.model.entity.ChessName;

import java.util.List;

/**
 * 标题下拉框: 每项一个以前用过的对局名称
 */
public class ChessNameAdapter extends BaseQuickAdapter<ChessName, BaseViewHolder> {

    public ChessNameAdapter(List<ChessName> data) {
        super(R.layout.chess_name_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ChessName item) {
        // Runs for every bound row, recycled ones included, so the title always comes from the
        // current item.
        holder.setText(R.id.chess_name_tv, item.getChessName());
    }
}
