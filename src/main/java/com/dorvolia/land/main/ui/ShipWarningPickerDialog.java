/*
 * Single-choice picker of WarningTypeResponse items built on dialog_warning_type_picker, as either
 * a Dialog or a view. Both paths pull the "pick_data" list and the "pick_first_pos" index from the
 * arguments, which must be set, and wire the confirm and cancel buttons. Confirm sends the
 * selected item and its index, then dismisses; cancel dismisses, then sends null for both.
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
import com.dorvolia.land.main.response.WarningTypeResponse;
import com.dorvolia.land.video.ui.BaseDialogFragment;
import com.dorvolia.land.view.SinglePickerView;

import java.util.List;

import unnamed.DialogCallback;
import unnamed.LoadingDialog2;

public class ShipWarningPickerDialog extends BaseDialogFragment {

    public SinglePickerView pickerView;

    public static ShipWarningPickerDialog newInstance(int requestCode, DialogCallback callback) {
        return createFragment(ShipWarningPickerDialog.class, requestCode, callback);
    }

    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        LoadingDialog2 dialog = new LoadingDialog2(getActivity());
        dialog.setContentView(R.layout.dialog_warning_type_picker);
        // Must be assigned before setPickerData, which uses it.
        pickerView = dialog.findViewById(R.id.single_picker);
        Bundle bundle = getArguments();
        // A missing "pick_first_pos" reads as 0, so the first warning type is preselected.
        setPickerData((List<WarningTypeResponse>) bundle.getSerializable("pick_data"), bundle.getInt("pick_first_pos"));
        View confirmButton = dialog.findViewById(R.id.sure);
        View cancelButton = dialog.findViewById(R.id.cancel);
        bindClickListeners(confirmButton, cancelButton);
        return dialog;
    }

    @Nullable
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_warning_type_picker, container, false);
        pickerView = view.findViewById(R.id.single_picker);
        Bundle bundle = getArguments();
        setPickerData((List<WarningTypeResponse>) bundle.getSerializable("pick_data"), bundle.getInt("pick_first_pos"));
        View confirmButton = view.findViewById(R.id.sure);
        View cancelButton = view.findViewById(R.id.cancel);
        bindClickListeners(confirmButton, cancelButton);
        return view;
    }

    public void bindClickListeners(View confirmButton, View cancelButton) {
        confirmButton.setOnClickListener(this::onConfirmClick);
        cancelButton.setOnClickListener(this::onCancelClick);
    }

    /**
     * The callback gets the current selection and its index before the dialog closes.
     */
    private void onConfirmClick(View v) {
        if (callback != null) {
            callback.onResult(pickerView.getProvincePicker().getSelectedItem(ShipResponse.class)
                    ,
                    pickerView.getProvincePicker().getSelectedItemPosition());
        }
        dismiss();
    }

    /**
     * Both values are null here, which marks a cancel rather than a choice.
     */
    private void onCancelClick(View v) {
        dismiss();
        if (callback != null) {
            callback.onResult(null,null);
        }
    }

    public final void setPickerData(List<WarningTypeResponse> dataList, int pick_first_pos) {
        pickerView.setDivisions(dataList, pick_first_pos);
    }


}
