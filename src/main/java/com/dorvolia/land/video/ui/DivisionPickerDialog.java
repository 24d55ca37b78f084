/*
 * Shows a two-level picker over a list of ShipTreeResponse items and returns the province picker's
 * and city picker's selections to the callback. Both build paths read the list and two starting
 * positions from the arguments and hand them to the picker view through initPickers. They then
 * wire the yes button, whose handler reports the selection and closes.
 */
package com.dorvolia.land.video.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.dorvolia.land.R;
import com.dorvolia.land.video.response.ShipTreeResponse;
import com.dorvolia.land.view.DivisionPickerView;

import java.util.List;

import unnamed.LoadingDialog2;

public class DivisionPickerDialog extends BaseDialogFragment {

    public DivisionPickerView picker;

    /**
     * Passes the province picker's item first and the city picker's item second, read at tap time,
     * then closes whether or not a callback is set.
     */
    private void onConfirmClicked(View view) {
        if (callback != null)
            callback.onResult(picker.getProvincePicker().getSelectedItem(ShipTreeResponse.class)
                    , picker.getCityPicker().getSelectedItem(ShipTreeResponse.class));
        dismiss();
    }

    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        LoadingDialog2 dialog = new LoadingDialog2(getActivity());
        dialog.setContentView(R.layout.fragment_uis_change_division);
        picker = dialog.findViewById(R.id.division_picker);
        // The caller must add "pick_data", "pick_first_pos" and "pick_second_pos" to the
        // arguments, because createFragment stores only "type"; a missing position reads as 0.
        initPickers((List<ShipTreeResponse>) getArguments().getSerializable("pick_data")
                , getArguments().getInt("pick_first_pos"), getArguments().getInt("pick_second_pos"));
        bindClickListeners(dialog.findViewById(R.id.dialog_btn_yes));
        return dialog;
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_uis_change_division, container, false);
        picker = view.findViewById(R.id.division_picker);
        initPickers((List<ShipTreeResponse>) getArguments().getSerializable("pick_data")
                , getArguments().getInt("pick_first_pos"), getArguments().getInt("pick_second_pos"));
        bindClickListeners(view.findViewById(R.id.dialog_btn_yes));
        return view;
    }

    public void bindClickListeners(View dialog_btn_yes) {
        dialog_btn_yes.setOnClickListener(this::onConfirmClicked);
    }

    public final void initPickers(List<ShipTreeResponse> data
            , int indexProvince, int indexCity) {
        picker.setData(data, indexProvince, indexCity);
    }
}
