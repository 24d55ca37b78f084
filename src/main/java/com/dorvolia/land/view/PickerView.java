package com.dorvolia.land.view;

import android.content.Context;
import android.widget.NumberPicker;

import unnamed.PickerAdapter;

/** A wheel over the items of a PickerAdapter. */
public class PickerView extends NumberPicker {

    /**
     * An item a picker shows: getText is the line shown for it.
     */
    public interface PickerItem {
        String getText();
    }

    public interface OnSelectedItemChangedListener {
        void onSelectedItemChanged(PickerView pickerView, int oldPosition, int newPosition);
    }

    private PickerAdapter adapter;
    private OnSelectedItemChangedListener listener;

    public PickerView(Context context) {
        super(context);
        setWrapSelectorWheel(false);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setAdapter(PickerAdapter adapter) {
        this.adapter = adapter;
        int count = adapter.getCount();
        String[] texts = new String[Math.max(count, 1)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            texts[i] = adapter.getItem(i).getText();
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
    }

    public void setOnSelectedItemChangedListener(OnSelectedItemChangedListener listener) {
        this.listener = listener;
        setOnValueChangedListener((picker, oldVal, newVal) -> listener.onSelectedItemChanged(this, oldVal, newVal));
    }

    /** Selects the item; a change is reported to the listener as a turn of the wheel is. */
    public void setSelectedItemPosition(int position) {
        int old = getValue();
        setValue(position);
        if (listener != null && getValue() != old) {
            listener.onSelectedItemChanged(this, old, getValue());
        }
    }

    public int getSelectedItemPosition() {
        return getValue();
    }

    /** The item selected, or null when there is none or it is not a type. */
    public <T> T getSelectedItem(Class<T> type) {
        Object item = adapter == null ? null : adapter.getItem(getValue());
        return type.isInstance(item) ? type.cast(item) : null;
    }
}
