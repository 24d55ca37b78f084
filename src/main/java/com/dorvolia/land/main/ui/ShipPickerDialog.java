/*
 * Single-choice picker of ShipResponse items. Its Dialog path and its view path use different
 * layouts, dialog_ship_picker and dialog_ship_picker_view, so both layouts must contain
 * division_picker, sure and cancel. Each path loads the list and initial index from the arguments
 * and wires the buttons. Confirm reports the selected item and its index, then dismisses; cancel
 * dismisses and then reports null for both. No title is set here.
 */
package com.dorvolia.land.main.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.dorvolia.land.R;
import com.dorvolia.land.main.response.ShipResponse;
import com.dorvolia.land.video.ui.BaseDialogFragment;
import com.dorvolia.land.view.SinglePickerView;

import java.util.List;

import unnamed.DialogCallback;
import unnamed.LoadingDialog2;

public class ShipPickerDialog extends BaseDialogFragment {

    public SinglePickerView pickerView;

    public static ShipPickerDialog newInstance(int requestCode, DialogCallback callback) {
        return createFragment(ShipPickerDialog.class, requestCode, callback);
    }

    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        LoadingDialog2 dialog = new LoadingDialog2(getActivity());
        dialog.setContentView(R.layout.dialog_ship_picker);
        // Must be assigned before setPickerData below, which dereferences it.
        pickerView = dialog.findViewById(R.id.division_picker);
        Bundle bundle = getArguments();
        // A missing "pick_first_pos" reads as 0, which starts the picker at the first ship.
        setPickerData((List<ShipResponse>) bundle.getSerializable("pick_data"), bundle.getInt("pick_first_pos"));
        View confirmButton = dialog.findViewById(R.id.sure);
        View cancelButton = dialog.findViewById(R.id.cancel);
        bindClickListeners(confirmButton, cancelButton);
        return dialog;
    }

    @Nullable
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view path inflates a different layout from the Dialog path, so the two layouts must
        // keep matching view ids.
        View view = inflater.inflate(R.layout.dialog_ship_picker_view, container, false);
        pickerView = view.findViewById(R.id.division_picker);
        Bundle bundle = getArguments();
        setPickerData((List<ShipResponse>) bundle.getSerializable("pick_data"), bundle.getInt("pick_first_pos"));
        View confirmButton = view.findViewById(R.id.sure);
        View cancelButton = view.findViewById(R.id.cancel);
        bindClickListeners(confirmButton, cancelButton);
        return view;
    }

    public void bindClickListeners(View confirmButton, View cancelButton) {
        confirmButton.setOnClickListener(this::onConfirmClick);
        cancelButton.setOnClickListener(this::onCancelClick);
    }

    private void onConfirmClick(View v) {
        if (callback != null) {
            callback.onResult(pickerView.getProvincePicker().getSelectedItem(ShipResponse.class)
                    ,
                    pickerView.getProvincePicker().getSelectedItemPosition());
        }
        dismiss();
    }

    /**
     * Cancel passes null for both values, so the callback can tell it apart from a selection.
     */
    private void onCancelClick(View v) {
        dismiss();
        if (callback != null) {
            callback.onResult(null,null);
        }
    }

    public final void setPickerData(List<ShipResponse> dataList, int pick_first_pos) {
        pickerView.setDivisions(dataList, pick_first_pos);
    }


}
