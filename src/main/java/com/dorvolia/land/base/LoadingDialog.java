/*
 * Full-screen loading dialog that inflates the layout given to its constructor, or
 * R.layout.processing when the id is -1, which the no-argument constructor passes. showSafely adds
 * it without the state check of show(): it sets DialogFragment's private shown flags by reflection
 * and commits the add with commitAllowingStateLoss, falling back to show() if reflection fails.
 */
package com.dorvolia.land.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorvolia.land.R;

import java.lang.reflect.Field;

public class LoadingDialog extends DialogFragment {
    public int layoutResId;
    public String loadingText = "正在加载";
    /**
     * Read only in onCreateView, so it must be set before the dialog is shown.
     */
    public boolean cancelableOnTouchOutside = false;

    public LoadingDialog() {
        this(-1);
    }

    public LoadingDialog(@LayoutRes int layoutResId) {
        this.layoutResId = layoutResId;
    }

    public void showSafely(FragmentManager manager, String tag) {

        try {
            // Mark the dialog as shown before adding it through a transaction
            Field mDismiss = DialogFragment.class.getDeclaredField("mDismissed");
            mDismiss.setAccessible(true);
            // If either field is absent in the fragment library in use, getDeclaredField throws
            // and the plain show() path below runs instead.
            mDismiss.set(this, false);
            Field mShownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            mShownByMe.set(this, true);
        } catch (Exception e) {
            show(manager, tag);
            return;
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // Unlike show(), which uses commit(), this does not throw when the activity state is
        // already saved.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_FullScreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Applied to the Dialog here because the dialog object exists by the time the view is
        // created.
        getDialog().setCanceledOnTouchOutside(cancelableOnTouchOutside);

        return inflater.inflate(layoutResId == -1 ? R.layout.processing : layoutResId, container);
    }

}
