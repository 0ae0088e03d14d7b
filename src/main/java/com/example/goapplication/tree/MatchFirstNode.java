/*
 * Top-level expandable node for a match in a tree list: it holds a caller-supplied list of child
 * nodes and a round count, and starts collapsed so its children stay hidden until it is expanded.
 */
package com.example.goapplication.tree;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * the top node of match
 * contains round
 */

public class MatchFirstNode extends BaseExpandNode {

    private List<BaseNode> childNode;

    private int rounds;

    public MatchFirstNode(List<BaseNode> childNode, int rounds) {
        this.childNode = childNode;
        this.rounds = rounds;
        setExpanded(false);
    }

    public int getRound() {
        return rounds;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Returns the exact list given to the constructor, not a copy, so changes made through
        // either reference are seen by both.
        return childNode;
    }
}
