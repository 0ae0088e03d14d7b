/*
 * Shows classes with their students as a two-level list. getItemType maps FirstNode to type 1 and
 * every other node to type 2, matching the two providers. A class row shows its name and an expand
 * or collapse label, and a tap toggles its students. A student row opens MyChessActivity with that
 * student's id and name.
 */
package com.example.goapplication.mvp.ui.adapter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.goapplication.R;
import com.example.goapplication.mvp.ui.activity.MyChessActivity;
import com.example.goapplication.tree.FirstNode;
import com.example.goapplication.tree.SecondNode;

import java.util.List;

/**
 * 学生棋谱：班级（点击展开/收起）与其学生（点击查看该学生的棋谱）
 */
public class NodeTreeAdapter extends BaseNodeAdapter {

    public NodeTreeAdapter() {
        super();
        addNodeProvider(new FirstProvider());
        addNodeProvider(new SecondProvider());
    }

    @Override
    protected int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        // Any node that is not a FirstNode goes to type 2, whose provider casts it to SecondNode,
        // so only these two node classes may appear.
        return data.get(position) instanceof FirstNode ? 1 : 2;
    }

    /**
     * 班级
     */
    static class FirstProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.student_class_item;
        }

        @Override
        public void convert(BaseViewHolder helper, BaseNode item) {
            FirstNode node = (FirstNode) item;
            // The label comes from the node's current expanded flag each time the row is bound:
            // "收起" when expanded, otherwise "展开".
            helper.setText(R.id.student_class_tv, node.getClassName())
                    .setText(R.id.student_class_arrow_tv, node.isExpanded() ? "收起" : "展开");
        }

        @Override
        public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
            // Shows or hides the class's student nodes below this position.
            getAdapter().expandOrCollapse(position);
        }
    }

    /**
     * 学生
     */
    static class SecondProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return 2;
        }

        @Override
        public int getLayoutId() {
            return R.layout.student_name_item;
        }

        @Override
        public void convert(BaseViewHolder helper, BaseNode item) {
            helper.setText(R.id.student_name_tv, ((SecondNode) item).getName());
        }

        @Override
        public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
            SecondNode node = (SecondNode) data;
            Intent intent = new Intent(getContext(), MyChessActivity.class);
            // type is an int extra 2; the student's id and name go along as userId and nickName.
            intent.putExtra("type", 2);
            intent.putExtra("userId", node.getId());
            intent.putExtra("nickName", node.getName());
            getContext().startActivity(intent);
        }
    }
}
