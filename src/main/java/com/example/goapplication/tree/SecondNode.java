/*
 * A tree node holding a name and an id, with no children below it.
 */
package com.example.goapplication.tree;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * a student of a class
 */
public class SecondNode extends BaseExpandNode {

    private String name;
    private String id;

    public SecondNode(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Returning null rather than a list gives this node nothing to expand.
        return null;
    }
}
