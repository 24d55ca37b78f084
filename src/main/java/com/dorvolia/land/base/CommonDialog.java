/*
 * Shows a message with a positive and a negative button. Callers fill the public text and listener
 * fields before the view is created. onCreateView binds the layout, applies each non-null text
 * over the layout default, and wires both buttons to dismiss and then notify their listener if one
 * is set. onResume sizes the window to 270 by 139 dp, converted to pixels for the current screen
 * density.
 */
package com.dorvolia.land.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dorvolia.land.R;

import unnamed.CommonDialogBinding;
import androidx.databinding.DataBindingUtil;
import unnamed.DensityHelper;

public class CommonDialog extends DialogFragment {
    public interface PositiveListener {
        void onPositiveClick();
    }

    public interface NegativeListener {
        void onNegativeClick();
    }

    public PositiveListener positiveListener;
    public NegativeListener negativeListener;
    public TextView negativeButton, positiveButton, messageView;
    public String positiveText, messageText, negativeText;
    public int defaultIndex = -1;
    
    public CommonDialog() {
        // Required empty public constructor
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_style_base);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View v = inflater.inflate(R.layout.dialog_common, container);
        // Binds the inflated view so the three text views can be read from the generated binding.
        CommonDialogBinding binding = DataBindingUtil.bind(v);
        negativeButton = binding.negativeButtonView;
        positiveButton = binding.positiveButtonView;
        messageView = binding.messageView;
        // Texts assigned after onCreateView has run are not shown, since they are only applied
        // here.
        if (positiveText != null) {
            positiveButton.setText(positiveText);
        }
        if (negativeText != null) {
            negativeButton.setText(negativeText);
        }
        if (messageText != null) {
            messageView.setText(messageText);
        }
        if (negativeButton != null) {
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses first, then calls the listener; dismissAllowingStateLoss does not
                    // throw if the host state was already saved.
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
        Window window = getDialog().getWindow();
        // Set on every resume, after the dialog's window exists, using the application context for
        // density.
        window.setLayout(DensityHelper.dpToPx(HkApplication.getInstance(), 270), DensityHelper.dpToPx(HkApplication.getInstance(), 139));
    }
}
