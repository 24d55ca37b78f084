/*
 * Lays out a province wheel and a city wheel side by side; setData loads the tree's top level into
 * the first and wires its change listener so every province change refills the second from that
 * node's children.
 */
package com.dorvolia.land.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dorvolia.land.video.response.ShipTreeResponse;

import java.util.List;

import unnamed.PickerAdapter;

/**
 * Two wheels over a ShipTreeResponse tree: the top level (province) and the children of the one
 * selected there (city).
 */
public class DivisionPickerView extends PickerViewGroup {
    public final PickerAdapter provinceAdapter = new PickerAdapter();
    public final PickerAdapter cityAdapter = new PickerAdapter();
    public final PickerView provincePicker;
    public final PickerView cityPicker;

    public DivisionPickerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        provincePicker = new PickerView(context);
        cityPicker = new PickerView(context);
        settlePickerView(provincePicker);
        settlePickerView(cityPicker);
    }

    public void setData(List<ShipTreeResponse> data, int indexProvince, int indexCity) {
        provinceAdapter.setData(data);
        provincePicker.setAdapter(provinceAdapter);
        // A newly chosen province starts its city list at the first entry.
        provincePicker.setOnSelectedItemChangedListener((picker, oldPosition, newPosition) -> showCities(0));
        // The listener is set first, so this selection may fire showCities(0); the next line then
        // sets the requested city anyway.
        provincePicker.setSelectedItemPosition(indexProvince);
        showCities(indexCity);
    }

    private void showCities(int position) {
        ShipTreeResponse province = provincePicker.getSelectedItem(ShipTreeResponse.class);
        // With no selected province the adapter gets null instead of a list.
        cityAdapter.setData(province == null ? null : province.getChildren());
        cityPicker.setAdapter(cityAdapter);
        cityPicker.setSelectedItemPosition(position);
    }

    public PickerView getProvincePicker() {
        return provincePicker;
    }

    public PickerView getCityPicker() {
        return cityPicker;
    }
}
