/*
 * Single-choice picker of NewsSendStatus items. It can be built as a Dialog (createDialog) or as a
 * view (createView), and both paths inflate dialog_single_picker, set the title, load the list
 * under "pick_data" with the initial index under "pick_first_pos", and wire both buttons. Confirm
 * passes the selected item and its index to the callback, then dismisses. Cancel dismisses, then
 * passes null for both. The arguments must be present, because neither path checks them for null.
 */
package com.dorvolia.land.main.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorvolia.land.R;
import com.dorvolia.land.main.response.NewsSendStatus;
import com.dorvolia.land.video.ui.BaseDialogFragment;
import com.dorvolia.land.view.SinglePickerView;

import java.util.List;

import unnamed.DialogCallback;
import unnamed.LoadingDialog2;

public class NewsSendStatusPickerDialog extends BaseDialogFragment {

    /**
     * Assigned in whichever create path runs; setPickerData depends on it being assigned first.
     */
    public SinglePickerView pickerView;

    public static NewsSendStatusPickerDialog newInstance(int requestCode, DialogCallback callback) {
        return createFragment(NewsSendStatusPickerDialog.class, requestCode, callback);
    }

    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        LoadingDialog2 dialog = new LoadingDialog2(getActivity());
        dialog.setContentView(R.layout.dialog_single_picker);
        // Looked up by R.id.title, so the layout must use that id.
        TextView tip = dialog.findViewById(R.id.title);
        tip.setText(R.string.msg_read_status_title);
        pickerView = dialog.findViewById(R.id.single_picker);
        Bundle bundle = getArguments();
        // getInt returns 0 when "pick_first_pos" is absent, so the picker then starts at the first
        // item.
        setPickerData((List<NewsSendStatus>) bundle.getSerializable("pick_data"), bundle.getInt("pick_first_pos"));
        View confirmButton = dialog.findViewById(R.id.sure);
        View cancelButton = dialog.findViewById(R.id.cancel);
        bindClickListeners(confirmButton, cancelButton);
        return dialog;
    }

    @Nullable
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_single_picker, container, false);
        pickerView = view.findViewById(R.id.single_picker);
        TextView tip = view.findViewById(R.id.title);
        tip.setText(R.string.msg_read_status_title);
        Bundle bundle = getArguments();
        setPickerData((List<NewsSendStatus>) bundle.getSerializable("pick_data"), bundle.getInt("pick_first_pos"));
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
     * Reports before dismissing; cancel does the reverse. The index comes from the same picker as
     * the item.
     */
    private void onConfirmClick(View v) {
        if (callback != null) {
            callback.onResult(pickerView.getProvincePicker().getSelectedItem(NewsSendStatus.class)
                    ,
                    pickerView.getProvincePicker().getSelectedItemPosition());
        }
        dismiss();
    }

    private void onCancelClick(View v) {
        // Both values are null, which lets the callback tell a cancel apart from a real pick.
        dismiss();
        if (callback != null) {
            callback.onResult(null,null);
        }
    }

    public final void setPickerData(List<NewsSendStatus> dataList, int pick_first_pos) {
        pickerView.setDivisions(dataList, pick_first_pos);
    }


}
