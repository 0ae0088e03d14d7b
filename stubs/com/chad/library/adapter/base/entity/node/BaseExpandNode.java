// Replacement for BaseRecyclerViewAdapterHelper 3.x (com.chad.library.adapter.base), written from this app's callers:
// a tree item whose children show only while it is expanded.
package com.chad.library.adapter.base.entity.node;

public abstract class BaseExpandNode extends BaseNode {
    private boolean isExpanded = true;

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }
}
