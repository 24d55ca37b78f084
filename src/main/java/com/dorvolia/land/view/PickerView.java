package com.dorvolia.land.view;

public class PickerView {

    /**
     * An item a picker shows: getText is the line shown for it.
     */
    public interface PickerItem {
        String getText();
    }
}
