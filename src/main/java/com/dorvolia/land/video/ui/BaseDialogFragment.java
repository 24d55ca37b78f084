/*
 * Shared base for these dialogs: a factory builds a subclass, stores the callback and puts a mode
 * into the arguments as "type". onCreate reads the mode back, and it picks the hook that builds
 * the UI: 0 routes onCreateDialog to createDialog, 1 routes onCreateView to createView, and any
 * other value leaves both to DialogFragment's defaults.
 */
package com.dorvolia.land.video.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.reflect.Field;

import unnamed.DialogCallback;

public abstract class BaseDialogFragment extends DialogFragment {

    public int type = 0;
    public DialogCallback callback;

    /**
     * Returns null when reflection cannot instantiate the class, so callers must check. The
     * callback sits in a field, not in the arguments, so a fragment the system recreates has no
     * callback.
     */
    public static <T extends BaseDialogFragment> T createFragment(Class<T> fClass, int type, DialogCallback callback) {
        T f;
        try {
            f = fClass.newInstance();
        } catch (java.lang.InstantiationException | IllegalAccessException e) {
            return null;
        }
        f.callback = callback;
        Bundle args = new Bundle();
        args.putInt("type", type);
        f.setArguments(args);
        return f;
    }

    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        // Set DialogFragment's private show state directly; fall back to show() if that fails
        try {
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
            Field shown = DialogFragment.class.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(this, true);
        } catch (Exception e) {
            show(manager, tag);
            return;
        }
        // Committing with commitAllowingStateLoss lets the dialog appear even after the host has
        // saved its state, where show() would throw.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on arguments set by createFragment; a missing "type" key reads as 0, the dialog
        // mode.
        type = getArguments().getInt("type");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (0 == type) return createDialog(savedInstanceState);
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (1 == type) return createView(inflater, container, savedInstanceState);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public abstract Dialog createDialog(Bundle savedInstanceState);

    public abstract View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @Override
    public void onResume() {
        super.onResume();
    }

}
