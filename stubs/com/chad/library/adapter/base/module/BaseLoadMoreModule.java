// Replacement for BaseRecyclerViewAdapterHelper 3.x (com.chad.library.adapter.base), written from this app's callers:
// asks for the next page once the last row is shown, unless paging is off, a page is loading or the end
// was reached (and, unless allowed, while the rows do not fill the list).
package com.chad.library.adapter.base.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class BaseLoadMoreModule {
    private enum Status { COMPLETE, LOADING, END }

    private final BaseQuickAdapter<?, ?> adapter;
    private OnLoadMoreListener mLoadMoreListener;
    private Status status = Status.COMPLETE;
    private boolean enableLoadMore = true;
    private boolean autoLoadMore = true;
    private boolean enableLoadMoreIfNotFullPage = true;

    public BaseLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setEnableLoadMore(boolean enable) {
        enableLoadMore = enable;
    }

    public void setAutoLoadMore(boolean auto) {
        autoLoadMore = auto;
    }

    public void setEnableLoadMoreIfNotFullPage(boolean enable) {
        enableLoadMoreIfNotFullPage = enable;
    }

    /** The page asked for has arrived; the next one may be asked for. */
    public void loadMoreComplete() {
        status = Status.COMPLETE;
    }

    /** There are no more pages. */
    public void loadMoreEnd() {
        status = Status.END;
    }

    /** New rows were set: paging starts over. */
    public void reset() {
        status = Status.COMPLETE;
    }

    /** Called after the last row was shown. */
    public void autoLoadMore() {
        if (!enableLoadMore || !autoLoadMore || status != Status.COMPLETE || mLoadMoreListener == null) return;
        if (!enableLoadMoreIfNotFullPage && !isFullPage()) return;
        status = Status.LOADING;
        mLoadMoreListener.onLoadMore();
    }

    private boolean isFullPage() {
        RecyclerView recyclerView = adapter.getRecyclerView();
        if (recyclerView == null || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) return false;
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        return manager.findFirstCompletelyVisibleItemPosition() != 0
                || manager.findLastCompletelyVisibleItemPosition() != adapter.getItemCount() - 1;
    }
}
