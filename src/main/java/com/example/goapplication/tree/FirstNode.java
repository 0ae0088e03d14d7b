/*
 * A collapsible top-level node of the adapter's node tree, holding a class name and the child
 * nodes given to it.
 */
package com.example.goapplication.tree;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * the top node of students' records
 * contains a class and its students
 */

public class FirstNode extends BaseExpandNode {

    private List<BaseNode> childNode;

    private String className;

    public FirstNode(List<BaseNode> childNode, String className) {
        this.childNode = childNode;
        this.className = className;
        // Starts collapsed, so its children show only after it is expanded.
        setExpanded(false);
    }

    public String getClassName() {
        return className;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
}
