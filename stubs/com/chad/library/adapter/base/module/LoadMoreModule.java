// Replacement for BaseRecyclerViewAdapterHelper 3.x (com.chad.library.adapter.base), written from this app's callers:
// the marker an adapter implements to get a load-more module.
package com.chad.library.adapter.base.module;

public interface LoadMoreModule {
}
