/*
 * Records a voice clip inside a dialog and hands the finished file to the caller's callback.
 * Building the UI, in whichever mode the base class picks, wires the two buttons and starts
 * recording at once if RECORD_AUDIO is already granted. Without the permission, recorder stays
 * null and both buttons only close the dialog. The recorder reports back through the
 * RecordCallback methods, and a finished take reaches the caller as onResult(file, null) just
 * before dismissal. The screen is kept on from the start of recording until any dismissal.
 */
package com.dorvolia.land.video.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.dorvolia.land.R;

import java.io.File;

import unnamed.AudioDialogBinding;
import unnamed.AudioRecorder;
import androidx.databinding.DataBindingUtil;
import unnamed.DialogCallback;
import unnamed.LoadingDialog2;
import unnamed.PermissionHelper;
import unnamed.RecordCallback;

public class AudioDialog extends BaseDialogFragment implements RecordCallback {

    public AudioDialogBinding binding;
    public AudioRecorder recorder;

    /**
     * Time of the latest recording start, in epoch milliseconds; handleRecordTap measures the clip
     * length against it.
     */
    public long lastTapTime = System.currentTimeMillis();

    public static AudioDialog createInstance(int type, DialogCallback callback) {
        return createFragment(AudioDialog.class, type, callback);
    }

    /**
     * Stops the recorder with true and closes; no result is delivered on this path, since onResult
     * is called only from onRecordFinished.
     */
    private void onStopClicked(View view) {
        if (recorder != null) {
            recorder.stop(true);
        }
        dismiss();
    }

    private void onRecordClicked(View view) {
        handleRecordTap();
    }

    @Override
    public void onRecordFinished(File file, long time) {
        if (callback != null) {
            callback.onResult(file, null);
        }
        dismiss();
    }

    @Override
    public void onRecordCancelled() {
        dismiss();
    }

    @Override
    public void onRecordFailed() {
        dismiss();
    }

    @Override
    public void onRecordStarted(File file) {
        lastTapTime = System.currentTimeMillis();
    }

    @Override
    public void onRecordReset() {

    }

    /**
     * Closed by the back key or a tap outside: a recording still running is dropped.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (recorder != null) {
            recorder.stop(true);
        }
    }

    /**
     * However the dialog closes, the screen may sleep again.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        ((Activity) getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        LoadingDialog2 dialog = new LoadingDialog2(getActivity());
        // Inflates the same layout createView uses, with no parent, and keeps the binding in the
        // field.
        dialog.setContentView((binding = DataBindingUtil.bind(LayoutInflater.from(getContext()).inflate(R.layout.fragment_uis_change_audio, null))).getRoot());
        bindClickListeners(dialog.findViewById(R.id.dialog_btn_yes), dialog.findViewById(R.id.dialog_btn_no));
        // Recording begins as soon as the dialog is built, without waiting for a tap.
        checkPermissionAndStart();
        return dialog;
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_uis_change_audio, container, false);
        binding = DataBindingUtil.bind(view);
        bindClickListeners(view.findViewById(R.id.dialog_btn_yes), view.findViewById(R.id.dialog_btn_no));
        checkPermissionAndStart();
        return view;
    }

    public void bindClickListeners(View begin, View stop) {
        // The no button stops and closes, while the yes button ends the take through
        // handleRecordTap.
        stop.setOnClickListener(this::onStopClicked);
        begin.setOnClickListener(this::onRecordClicked);
    }

    public final void checkPermissionAndStart() {
        // The permission is only checked, never requested here, so without it no recording starts.
        if (PermissionHelper.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            startRecording();
            lastTapTime = System.currentTimeMillis();
        }
    }

    public final void handleRecordTap() {
        if (recorder == null) {
            return;
        }
        // Example: recording started at 10 000 ms and a tap at 10 800 ms gives 800, which is at
        // most 1000, so the toast shows and stop(true) runs before stop(false); a tap at 11 500 ms
        // gives 1500 and only stop(false) runs.
        long time = System.currentTimeMillis();
        // A tap within a second of the recording start counts as too short
        if (time - lastTapTime <= 1000) {
            ToastUtils.showShort(R.string.record_av_failed_too_short);
            recorder.stop(true);
        }
        recorder.stop(false);
    }

    public final void startRecording() {
        // A new recorder replaces any earlier one in the field; getContext() must be an Activity
        // for the window cast below.
        recorder = new AudioRecorder(getContext(), 100, this);
        ((Activity) getContext()).getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        recorder.start();
        lastTapTime = System.currentTimeMillis();
    }
}
