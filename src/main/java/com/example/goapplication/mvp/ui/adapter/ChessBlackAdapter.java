/*
 * Lists previously used black-player names for a dropdown, one ChessBlackName per chess_black_item
 * row, from the list given to the constructor.
 */
package com.example.goapplication.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.goapplication.R;
import com.example.goapplication.mvp.model.entity.ChessBlackName;

import java.util.List;

/**
 * 黑方下拉框: 每项一个以前用过的黑方名字
 */
public class ChessBlackAdapter extends BaseQuickAdapter<ChessBlackName, BaseViewHolder> {

    public ChessBlackAdapter(List<ChessBlackName> data) {
        super(R.layout.chess_black_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ChessBlackName item) {
        // Runs for every bound row, recycled ones included, so the text is always set from the
        // current item.
        holder.setText(R.id.chess_black_tv, item.getBlackName());
    }
}
