/*
 * Shows a two-level match list: round rows (MatchFirstNode) and game rows (MatchSecondNode).
 * getItemType picks the provider for each position. Tapping a round row expands or collapses its
 * games in place. Tapping a game row opens ManualActivity with that game's SGF text, players, time
 * and title.
 */
package com.example.goapplication.mvp.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.goapplication.R;
import com.example.goapplication.mvp.ui.activity.ManualActivity;
import com.example.goapplication.tree.MatchFirstNode;
import com.example.goapplication.tree.MatchSecondNode;

import java.util.List;

/**
 * 精彩对决对局列表适配器：轮次（MatchFirstNode）点击展开其对局（MatchSecondNode），对局点击打开棋谱
 */
public class MatchSecondAdapter extends BaseNodeAdapter {

    public MatchSecondAdapter() {
        super();
        // Both providers must be registered here, and their getItemViewType values must match what
        // getItemType returns.
        addNodeProvider(new RoundProvider());
        addNodeProvider(new BattleProvider());
    }

    @Override
    protected int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        // Any node that is not a MatchFirstNode goes to type 1, whose provider casts it to
        // MatchSecondNode, so only these two node classes may be put into the data.
        return data.get(position) instanceof MatchFirstNode ? 0 : 1;
    }

    /**
     * 轮次
     */
    private static class RoundProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return 0;
        }

        @Override
        public int getLayoutId() {
            return R.layout.match_round_item;
        }

        @Override
        public void convert(BaseViewHolder helper, BaseNode item) {
            // Round 3 is shown as "第3轮".
            helper.setText(R.id.round_tv, "第" + ((MatchFirstNode) item).getRound() + "轮");
        }

        @Override
        public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
            // Expands the round's child nodes below it, or collapses them if they are already
            // shown.
            getAdapter().expandOrCollapse(position);
        }
    }

    /**
     * 对局
     */
    private static class BattleProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.match_battle_item;
        }

        @Override
        public void convert(BaseViewHolder helper, BaseNode item) {
            MatchSecondNode node = (MatchSecondNode) item;
            helper.setText(R.id.battle_black_tv, "黑方:" + node.getbName() + " " + node.getbLevel())
                    .setText(R.id.battle_white_tv, "白方:" + node.getwName() + " " + node.getwLevel())
                    .setText(R.id.battle_time_tv, node.getChessTime())
                    .setText(R.id.battle_winner_tv, node.getWinner() == 1 ? "黑胜" : "白胜");
        }

        @Override
        public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
            MatchSecondNode node = (MatchSecondNode) data;
            Intent intent = new Intent(getContext(), ManualActivity.class);
            Bundle bundle = new Bundle();
            // "config" and "from" are fixed strings ("1" and "3"); the keys must match what
            // ManualActivity reads.
            bundle.putString("config", "1");
            bundle.putString("content", node.getSgf());
            bundle.putString("WName", node.getwName());
            bundle.putString("BName", node.getbName());
            bundle.putString("ChessTime", node.getChessTime());
            bundle.putString("ChessName", node.getChessName());
            bundle.putString("from", "3");
            intent.putExtras(bundle);
            getContext().startActivity(intent);
        }
    }
}
