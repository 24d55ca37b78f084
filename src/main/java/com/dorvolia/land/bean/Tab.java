/*
 * Holds one tab's id, title, icon value and fragment class, all filled in by the constructor.
 */
package com.dorvolia.land.bean;

public class Tab {
    public String id;
    public String title;
    public int icon;
    public Class fragment;

    public Tab(String id, String title, int icon, Class fragment) {
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.fragment = fragment;
    }
}
