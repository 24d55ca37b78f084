/*
 * Shows a single-choice picker over a list of TixiRootResponse options and returns the chosen one
 * through the dialog callback. Both createDialog and createView inflate dialog_process_classify
 * and fill the picker from the "pick_data" list and the "pick_first_pos" index in the arguments.
 * They then wire confirm and cancel. Confirm sends the selected item and its position, and cancel
 * sends (null, null).
 */
package com.dorvolia.land.tixi.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvolia.land.R;
import com.dorvolia.land.main.response.ShipResponse;
import com.dorvolia.land.tixi.response.TixiRootResponse;
import com.dorvolia.land.video.ui.BaseDialogFragment;
import com.dorvolia.land.view.SinglePickerView;

import java.util.List;

import unnamed.DialogCallback;
import unnamed.LoadingDialog2;

public class ProcessClassfyPickerDialog extends BaseDialogFragment {
    /**
     * Set by the view-building methods before setPickerData uses it.
     */
    public SinglePickerView picker;



    public static ProcessClassfyPickerDialog newInstance(int dialogId,
                                                     DialogCallback callback) {
        return createFragment(ProcessClassfyPickerDialog.class, dialogId, callback);
    }

    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        Dialog dialog = new LoadingDialog2(getActivity());
        dialog.setContentView(R.layout.dialog_process_classify);
        picker = dialog.findViewById(R.id.single_picker);
        // The list is an unchecked cast of a Serializable argument. Bundle.getInt gives 0 when
        // "pick_first_pos" is absent, so the first option is preselected by default.
        setPickerData((List<TixiRootResponse>) getArguments().getSerializable("pick_data"),
                getArguments().getInt("pick_first_pos"));
        bindButtons(dialog.findViewById(R.id.btn_confirm),dialog.findViewById(R.id.btn_cancel));
        return dialog;
    }


    @Override
    public View createView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_process_classify, container,
                false);
        picker = view.findViewById(R.id.single_picker);
        setPickerData((List<TixiRootResponse>) getArguments().getSerializable("pick_data"),
                getArguments().getInt("pick_first_pos"));
        bindButtons(view.findViewById(R.id.btn_confirm),view.findViewById(R.id.btn_cancel));

        return view;
    }

    public void bindButtons(View confirm, View cancel) {
        confirm.setOnClickListener(this::onConfirmClicked);
        cancel.setOnClickListener(this::onCancelClicked);
    }
    private void onConfirmClicked(View view) {
        // The result is read from the picker's getProvincePicker(): the selected item, fetched as
        // ShipResponse, and its index.
        if (callback != null)
            callback.onResult(picker.getProvincePicker().getSelectedItem(ShipResponse.class),
                    picker.getProvincePicker().getSelectedItemPosition());
        dismiss();
    }


    private void onCancelClicked(View view) {
        // Cancel dismisses first and reports (null, null) afterward, whereas confirm reports
        // before it dismisses.
        dismiss();
        if (callback != null)
            callback.onResult(null,null);
    }

    /**
     * picker must already be assigned, so this only works after one of the view-building methods
     * has run.
     */
    public final void setPickerData(List<TixiRootResponse> options, int firstSelectedPos) {
        picker.setDivisions(options, firstSelectedPos);
    }

}
