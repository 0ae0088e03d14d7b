// Replacement for BaseRecyclerViewAdapterHelper 3.x (com.chad.library.adapter.base), written from this app's callers:
// asked for the next page when the list is scrolled to its end.
package com.chad.library.adapter.base.listener;

public interface OnLoadMoreListener {
    void onLoadMore();
}
