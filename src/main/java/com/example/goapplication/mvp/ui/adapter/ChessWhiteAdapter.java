/*
 * Lists previously used white-player names for a dropdown, one ChessWhiteName per chess_white_item
 * row, from the list given to the constructor.
 */
package com.example.goapplication.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.goapplication.R;
import com.example.goapplication.mvp.model.entity.ChessWhiteName;

import java.util.List;

/**
 * 白方下拉框: 每项一个以前用过的白方名字
 */
public class ChessWhiteAdapter extends BaseQuickAdapter<ChessWhiteName, BaseViewHolder> {

    public ChessWhiteAdapter(List<ChessWhiteName> data) {
        super(R.layout.chess_white_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ChessWhiteName item) {
        // Runs for every bound row, recycled ones included, so the text is always set from the
        // current item.
        holder.setText(R.id.chess_white_tv, item.getWhiteName());
    }
}
