/*
 * Serializable bean with four public string fields: head, id, indicator and name. Each field also
 * has a getter and setter that read or assign it directly, with no checks, so any field may be
 * null.
 */
package com.dorvolia.land.bean;

import java.io.Serializable;

public class PersonInfo implements Serializable {
    public String head;
    public String id;
    public String indicator;
    public String name;

    public String getHead() {
        return head;
    }

    public String getId() {
        return id;
    }

    public String getIndicator() {
        return indicator;
    }

    public String getName() {
        return name;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndicator(String indicator) {
        this.indicator = indicator;
    }

    public void setName(String name) {
        this.name = name;
    }
}
