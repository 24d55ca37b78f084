/*
 * Asks about a permission with a title, body text and confirm and cancel buttons. Title, content
 * and negative listener have chainable setters; the positive listener and button texts go through
 * the public fields. Everything must be in place before onCreateView, which applies non-null texts
 * over the layout defaults and wires each button to dismiss the dialog and then call its listener.
 * onResume sizes the window to 271 by 185 dp, and showSafely adds the dialog with a commit that
 * tolerates saved state, as LoadingDialog does.
 */
package com.dorvolia.land.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorvolia.land.R;

import java.lang.reflect.Field;

import unnamed.DialogPermissionBinding;
import androidx.databinding.DataBindingUtil;
import unnamed.DensityHelper;

public class PermissionDialog extends DialogFragment {
    public interface PositiveListener {
        void onPositiveClick();
    }

    public interface NegativeListener {
        void onNegativeClick();
    }

    public PositiveListener positiveListener;
    public NegativeListener negativeListener;
    public TextView negativeButton, positiveButton, titleView, contentView;
    public String positiveText, negativeText, titleText, contentText;
    public int defaultIndex = -1;
    
    public PermissionDialog() {
        // Required empty public constructor
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_style_base);
    }

    /**
     * Each setter returns this so calls chain before showSafely; a value only takes effect if set
     * before the view is created.
     */
    public PermissionDialog setNegativeListener(NegativeListener negativeListener) {
        this.negativeListener = negativeListener;
        return this;
    }

    public PermissionDialog setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public PermissionDialog setContentText(String contentText) {
        this.contentText = contentText;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View v = inflater.inflate(R.layout.dialog_permission, container);
        DialogPermissionBinding binding = DataBindingUtil.bind(v);
        // tvCancel is the negative button and tvConfirm the positive one, so negativeListener
        // fires on cancel and positiveListener on confirm.
        negativeButton = binding.tvCancel;
        positiveButton = binding.tvConfirm;
        titleView = binding.tvHint;
        contentView = binding.tvContent;
        if (positiveText != null) {
            positiveButton.setText(positiveText);
        }
        if (negativeText != null) {
            negativeButton.setText(negativeText);
        }
        if (titleText != null) {
            titleView.setText(titleText);
        }
        if (contentText != null) {
            contentView.setText(contentText);
        }

        if (negativeButton != null) {
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing comes first and the listener runs afterwards; with no listener set
                    // the button only closes the dialog.
                    dismissAllowingStateLoss();
                    if (negativeListener != null) {
                        negativeListener.onNegativeClick();
                    }

                }
            });
        }
        if (positiveButton != null) {
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same order as the cancel button: dismiss, then notify positiveListener if it
                    // is set.
                    dismissAllowingStateLoss();
                    if (positiveListener != null) {
                        positiveListener.onPositiveClick();
                    }

                }
            });
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the application context for density, so the size does not depend on the host
        // activity.
        Window window = getDialog().getWindow();
        window.setLayout(DensityHelper.dpToPx(HkApplication.getInstance(), 271), DensityHelper.dpToPx(HkApplication.getInstance(), 185));
    }
    public void showSafely(FragmentManager manager, String tag) {

        // Same reflection sequence as in LoadingDialog: any failure, such as a renamed field,
        // falls back to show(), which keeps the usual state check.
        try {
            // Mark the dialog as shown before adding it through a transaction
            Field mDismiss = DialogFragment.class.getDeclaredField("mDismissed");
            mDismiss.setAccessible(true);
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
        // Lets the dialog be added even after the host has saved its state, where commit() would
        // throw.
        ft.commitAllowingStateLoss();
    }
}
