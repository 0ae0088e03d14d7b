// Replacement for BaseRecyclerViewAdapterHelper 3.x (com.chad.library.adapter.base), written from this app's callers:
// a RecyclerView adapter over a list that inflates one row layout, lets the subclass fill each row in
// convert, and reports row and child-view clicks and (with LoadMoreModule) the need for the next page.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private final int layoutResId;
    private List<T> data;
    private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private BaseLoadMoreModule mLoadMoreModule;
    private RecyclerView mRecyclerView;

    /** The given list itself becomes the adapter's data (null: a new empty list). */
    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
        if (this instanceof LoadMoreModule) mLoadMoreModule = new BaseLoadMoreModule(this);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(@NonNull VH holder, T item);

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public Context getContext() {
        return mRecyclerView.getContext();
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /** Replaces the rows with a copy of the given ones (the same list may be passed). */
    public void setList(Collection<? extends T> list) {
        List<T> copy = list == null ? new ArrayList<>() : new ArrayList<>(list);
        data.clear();
        data.addAll(copy);
        if (mLoadMoreModule != null) mLoadMoreModule.reset();
        notifyDataSetChanged();
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        List<T> copy = new ArrayList<>(newData);
        data.addAll(copy);
        notifyItemRangeInserted(data.size() - copy.size(), copy.size());
    }

    public void addChildClickViewIds(int... viewIds) {
        for (int id : viewIds) childClickViewIds.add(id);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public BaseLoadMoreModule getLoadMoreModule() {
        if (mLoadMoreModule == null) throw new IllegalStateException("Please first implements LoadMoreModule");
        return mLoadMoreModule;
    }

    @Override
    public int getItemCount() {
        // Counts only the data rows. BaseRecyclerViewAdapterHelper also adds rows for headers,
        // footers, the empty view and the load-more view, none of which this stub has, so here a
        // position is always a data index.
        return data.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = null;
    }

    /** The layout a row of this view type inflates. */
    protected int getLayoutId(int viewType) {
        return layoutResId;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Always builds a plain BaseViewHolder and casts it. The library instead creates the
        // subclass's own holder type by reflection.
        VH holder = (VH) new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false));
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) onItemClick(holder, v, position);
        });
        for (int id : childClickViewIds) {
            View child = holder.itemView.findViewById(id);
            if (child == null) continue;
            child.setOnClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION && mOnItemChildClickListener != null) {
                    mOnItemChildClickListener.onItemChildClick(this, v, position);
                }
            });
        }
        return holder;
    }

    /** A row was clicked: tells the item click listener, if one is set. */
    protected void onItemClick(VH holder, View view, int position) {
        if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(this, view, position);
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        convert(holder, getItem(position));
        if (mLoadMoreModule != null && position == getItemCount() - 1 && mRecyclerView != null) {
            mRecyclerView.post(mLoadMoreModule::autoLoadMore);
        }
    }
}
