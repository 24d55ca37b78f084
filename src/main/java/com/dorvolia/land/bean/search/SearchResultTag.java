/*
 * Serializable group of SearchResultTagInfo entries with an int type. The list starts null and the
 * type starts at 0 until set. The getter returns the stored list rather than a copy.
 */
package com.dorvolia.land.bean.search;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchResultTag implements Serializable {
    private ArrayList<SearchResultTagInfo> list;
    private int type;

    public ArrayList<SearchResultTagInfo> getList() {
        return list;
    }

    public int getType() {
        return type;
    }

    public void setList(ArrayList<SearchResultTagInfo> list) {
        this.list = list;
    }

    public void setType(int type) {
        this.type = type;
    }
}
