/*
 * Single-column picker over ShipResponse items. It builds one PickerView in its constructor and
 * hands it to the parent PickerViewGroup. It then shows whatever list setDivisions feeds in
 * through a shared PickerAdapter. Each selection change is forwarded to an
 * OnSelectedDateChangedListener with the currently selected item.
 */
package com.dorvolia.land.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.dorvolia.land.R;
import com.dorvolia.land.main.response.ShipPointResponse;
import com.dorvolia.land.main.response.ShipResponse;

import java.util.List;

import unnamed.PickerAdapter;

public class SinglePickerView extends PickerViewGroup {

    public interface OnSelectedDateChangedListener {
        void onSelected(ShipResponse response);
    }

    /**
     * Created once and reused, and each setDivisions call replaces its data.
     */
    public final PickerAdapter adapter = new PickerAdapter();
    public PickerView provincePicker;
    public OnSelectedDateChangedListener listener;
    public int type = 0;

    public SinglePickerView(Context context) {
        this(context, null);
    }

    public SinglePickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SinglePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DivisionPickerView);
        // Reads the type attribute from the DivisionPickerView styleable, defaulting to 0, and
        // setType can override it later.
        type = typedArray.getInt(R.styleable.DivisionPickerView_type, 0);
        typedArray.recycle();
        provincePicker = new PickerView(context);
        settlePickerView(provincePicker);
    }

    public void setDivisions(List<? extends ShipResponse> divisions, int position) {
        adapter.setData(divisions);
        provincePicker.setAdapter(adapter);
        // The callback reads the listener field when it fires, so the listener may be set before
        // or after this call.
        provincePicker.setOnSelectedItemChangedListener(new PickerView.OnSelectedItemChangedListener() {
            @Override
            public void onSelectedItemChanged(PickerView pickerView, int oldPosition, int newPosition) {
                if (listener != null) {
                    listener.onSelected(getSelectedDivision());
                }
            }
        });
        // The position is applied only after the adapter and the callback are in place.
        provincePicker.setSelectedItemPosition(position);
    }

    public void setOnSelectedDateChangedListener(OnSelectedDateChangedListener listener) {
        this.listener = listener;
    }

    public PickerView getProvincePicker() {
        return provincePicker;
    }

    public ShipResponse getSelectedDivision() {
        ShipResponse selectedProvince = provincePicker.getSelectedItem(ShipResponse.class);
        return selectedProvince;
    }

    public ShipPointResponse getSelectedPointDivision() {
        // Asks the picker for the item as ShipPointResponse, for lists that hold that subtype of
        // ShipResponse.
        ShipPointResponse selectedProvince = provincePicker.getSelectedItem(ShipPointResponse.class);
        return selectedProvince;
    }

    public void setType(int type) {
        this.type = type;
    }
}
