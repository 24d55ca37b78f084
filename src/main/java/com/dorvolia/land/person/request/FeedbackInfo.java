/*
 * One node of a type tree, built by nesting instances of this same class in childrenNode, with
 * plain getters and setters.
 */
package com.dorvolia.land.person.request;

import java.io.Serializable;
import java.util.List;

/**
 * A node of the feedback type tree (complaint/query): its name and its child types.
 */
public class FeedbackInfo implements Serializable {

    private String id;
    private String name;
    /**
     * Null until set, so a leaf may hold null or an empty list; code walking the tree must handle
     * both.
     */
    private List<FeedbackInfo> childrenNode;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<FeedbackInfo> getChildrenNode() {
        return childrenNode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setChildrenNode(List<FeedbackInfo> childrenNode) {
        this.childrenNode = childrenNode;
    }
}
