/*
 * Serializable holder for a list of SearchResultTag groups. The list is null until set, and the
 * getter returns the stored list itself.
 */
package com.dorvolia.land.bean.search;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchResult implements Serializable {
    private ArrayList<SearchResultTag> list;

    public ArrayList<SearchResultTag> getList() {
        return list;
    }

    public void setList(ArrayList<SearchResultTag> list) {
        this.list = list;
    }
}
