/*
 * Offers a one-of-many choice among TixiProcessStatusResponse entries and reports the pick to the
 * dialog callback. createDialog and createView both inflate dialog_process_status, load the picker
 * with the "pick_data" list at the "pick_first_pos" index from the arguments, and bind the two
 * buttons. Confirming passes the selected item and its index, and cancelling passes two nulls.
 */
package com.dorvolia.land.tixi.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvolia.land.R;
import com.dorvolia.land.main.response.ShipResponse;
import com.dorvolia.land.tixi.response.TixiProcessStatusResponse;
import com.dorvolia.land.video.ui.BaseDialogFragment;
import com.dorvolia.land.view.SinglePickerView;

import java.util.List;

import unnamed.DialogCallback;
import unnamed.LoadingDialog2;

public class ProcessStatusPickerDialog extends BaseDialogFragment {
    /**
     * Assigned from the layout in createDialog or createView; setPickerData dereferences it.
     */
    public SinglePickerView picker;



    public static ProcessStatusPickerDialog newInstance(int dialogId,
                                                     DialogCallback callback) {
        return createFragment(ProcessStatusPickerDialog.class, dialogId, callback);
    }

    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        Dialog dialog = new LoadingDialog2(getActivity());
        dialog.setContentView(R.layout.dialog_process_status);
        picker = dialog.findViewById(R.id.single_picker);
        // "pick_data" must be a Serializable List of status entries, since the cast is unchecked.
        // A missing "pick_first_pos" reads as 0 from Bundle.getInt.
        setPickerData((List<TixiProcessStatusResponse>) getArguments().getSerializable("pick_data"),
                getArguments().getInt("pick_first_pos"));
        bindButtons(dialog.findViewById(R.id.btn_confirm),dialog.findViewById(R.id.btn_cancel));
        return dialog;
    }


    @Override
    public View createView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_process_status, container,
                false);
        picker = view.findViewById(R.id.single_picker);
        setPickerData((List<TixiProcessStatusResponse>) getArguments().getSerializable("pick_data"),
                getArguments().getInt("pick_first_pos"));
        bindButtons(view.findViewById(R.id.btn_confirm),view.findViewById(R.id.btn_cancel));

        return view;
    }

    public void bindButtons(View confirm, View cancel) {
        confirm.setOnClickListener(this::onConfirmClicked);
        cancel.setOnClickListener(this::onCancelClicked);
    }
    private void onConfirmClicked(View view) {
        // Both values come from getProvincePicker(): the selected entry, requested as
        // ShipResponse, and its position.
        if (callback != null)
            callback.onResult(picker.getProvincePicker().getSelectedItem(ShipResponse.class),
                    picker.getProvincePicker().getSelectedItemPosition());
        dismiss();
    }


    private void onCancelClicked(View view) {
        // The dialog is dismissed before (null, null) is delivered; on confirm the order is the
        // reverse.
        dismiss();
        if (callback != null)
            callback.onResult(null,null);
    }

    /**
     * This can run only once picker is set, which means inside one of the two view-building
     * methods.
     */
    public final void setPickerData(List<TixiProcessStatusResponse> options, int firstSelectedPos) {
        picker.setDivisions(options, firstSelectedPos);
    }

}
