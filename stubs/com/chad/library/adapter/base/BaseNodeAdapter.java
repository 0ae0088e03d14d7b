// Replacement for BaseRecyclerViewAdapterHelper 3.x (com.chad.library.adapter.base), written from this app's callers:
// shows a tree of BaseNodes as a flat list (an item, then its children while it is expanded), one
// BaseNodeProvider per row type, and opens or closes a node's children on expandOrCollapse.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseNodeAdapter extends BaseQuickAdapter<BaseNode, BaseViewHolder> {
    private final SparseArray<BaseNodeProvider> providers = new SparseArray<>();

    public BaseNodeAdapter() {
        super(0);
    }

    public void addNodeProvider(BaseNodeProvider provider) {
        provider.setAdapter(this);
        providers.put(provider.getItemViewType(), provider);
    }

    /** The view type (a provider's getItemViewType) of the row at position. */
    protected abstract int getItemType(@NonNull List<? extends BaseNode> data, int position);

    @Override
    public int getItemViewType(int position) {
        return getItemType(getData(), position);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return providers.get(viewType).getLayoutId();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BaseNode item) {
        providers.get(holder.getItemViewType()).convert(holder, item);
    }

    @Override
    protected void onItemClick(BaseViewHolder holder, View view, int position) {
        if (getOnItemClickListener() != null) super.onItemClick(holder, view, position);
        else providers.get(holder.getItemViewType()).onClick(holder, view, getItem(position), position);
    }

    @Override
    public void setList(Collection<? extends BaseNode> list) {
        super.setList(flatData(list));
    }

    @Override
    public void addData(@NonNull Collection<? extends BaseNode> newData) {
        super.addData(flatData(newData));
    }

    /** Opens a closed node (its children appear below it) or closes an open one. */
    public void expandOrCollapse(int position) {
        BaseNode node = getItem(position);
        if (!(node instanceof BaseExpandNode)) return;
        BaseExpandNode expandNode = (BaseExpandNode) node;
        List<BaseNode> children = expandNode.getChildNode() == null ? new ArrayList<>() : flatData(expandNode.getChildNode());
        if (expandNode.isExpanded()) {
            getData().subList(position + 1, position + 1 + children.size()).clear();
            expandNode.setExpanded(false);
            notifyItemChanged(position);
            notifyItemRangeRemoved(position + 1, children.size());
        } else {
            getData().addAll(position + 1, children);
            expandNode.setExpanded(true);
            notifyItemChanged(position);
            notifyItemRangeInserted(position + 1, children.size());
        }
    }

    private static List<BaseNode> flatData(Collection<? extends BaseNode> list) {
        List<BaseNode> flat = new ArrayList<>();
        if (list == null) return flat;
        for (BaseNode node : list) {
            flat.add(node);
            boolean open = !(node instanceof BaseExpandNode) || ((BaseExpandNode) node).isExpanded();
            if (open && node.getChildNode() != null) flat.addAll(flatData(node.getChildNode()));
        }
        return flat;
    }
}
