/*
 * Shows a dialog with two tabs, each holding a date picker, so the user can pick a first date and
 * a second date and confirm them as a pair through the callback. There are two ways to build it.
 * createDialog loads both starting dates from the arguments and sets the picker bounds, while
 * createView keeps the field defaults. Tab clicks set pickMode, which decides which picker is
 * visible and which field and label onDateChanged refreshes. Confirm passes both dates only when
 * the first comes before the second. Cancel reports null for both.
 */
package com.dorvolia.land.main.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.dorvolia.land.R;
import com.dorvolia.land.video.ui.BaseDialogFragment;
import com.dorvolia.land.view.DateTimePickerView;

import java.util.Calendar;
import java.util.GregorianCalendar;

import androidx.databinding.DataBindingUtil;
import unnamed.DateFormatter;
import unnamed.DialogCallback;
import unnamed.LoadingDialog2;
import unnamed.WarningDatePickerBinding;

public class WarningDatePickerDialog extends BaseDialogFragment implements View.OnClickListener, DateTimePickerView.OnDateChangedListener {
    public WarningDatePickerBinding binding;
    public String title;
    // 1:左边，2:右边
    public int pickMode = 1;

    /**
     * Both default to the creation time. createDialog replaces them from the arguments, createView
     * keeps them, and onDateChanged overwrites one of them on each picker change.
     */
    public Calendar firstDate = Calendar.getInstance();
    public Calendar secondDate = Calendar.getInstance();


    /**
     * Cancel sends (null, null), so a receiver can tell a cancel apart from a confirmed pair,
     * which always has two dates.
     */
    private void onCancelClick(View view) {
        if (callback != null) {
            callback.onResult(null, null);
        }
        dismiss();
    }

    private void onConfirmClick(View view) {
        confirmSelection();
    }

    public static WarningDatePickerDialog newInstance(int dialogId, DialogCallback callback) {
        return createFragment(WarningDatePickerDialog.class, dialogId, callback);
    }

    @Override
    public void onDateChanged() {
        // Mode 1 reads the first picker and any other value reads the second, so only the active
        // tab's date and label change.
        if (pickMode == 1) {
            firstDate = getFirstDate();
            binding.firstTabText.setText(DateFormatter.format(firstDate));
        } else {
            secondDate = getSecondDate();
            binding.secondTabText.setText(DateFormatter.format(secondDate));
        }
    }

    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        LoadingDialog2 dialog = new LoadingDialog2(getActivity());
        // The layout is inflated without a parent and bound here, and binding is assigned inside
        // the expression, so every binding access below sees the new instance.
        dialog.setContentView((binding = DataBindingUtil.bind(LayoutInflater.from(getContext()).inflate(R.layout.dialog_warning_date_picker, null))).getRoot());
        if (!TextUtils.isEmpty(title)) {
            binding.titleText.setText(title);
        }
        // These argument keys replace the field defaults, so the pickers and tab labels start from
        // the caller's dates rather than the current time.
        firstDate = (Calendar) getArguments().getSerializable("pick_first_pos");
        secondDate = (Calendar) getArguments().getSerializable("pick_second_pos");
        // Both pickers span 1 Jan 2023 to the moment the dialog is
        // built.
        binding.firstPicker.setStartDate(new GregorianCalendar(2023, Calendar.JANUARY, 1, 0, 0));
        binding.firstPicker.setEndDate(Calendar.getInstance());
        binding.firstPicker.setSelectedDate(firstDate);
        binding.secondPicker.setStartDate(new GregorianCalendar(2023, Calendar.JANUARY, 1, 0, 0));
        binding.secondPicker.setEndDate(Calendar.getInstance());
        binding.secondPicker.setSelectedDate(secondDate);
        binding.firstPicker.setListener(this);
        binding.secondPicker.setListener(this);
        // In this path the buttons are looked up by the sure and cancel ids inside the dialog's
        // content view.
        setButtonListeners(dialog.findViewById(R.id.sure), dialog.findViewById(R.id.cancel));
        // Must run after binding is set and the dates are loaded, because it writes both formatted
        // dates into the tab labels.
        initViews();
        return dialog;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This path reads no date arguments and sets no picker bounds, so the labels show the
        // creation-time defaults of firstDate and secondDate.
        View view = inflater.inflate(R.layout.dialog_warning_date_picker, container, false);
        binding = DataBindingUtil.bind(view);
        if (!TextUtils.isEmpty(title)) {
            binding.titleText.setText(title);
        }
        binding.firstPicker.setListener(this);
        binding.secondPicker.setListener(this);
        // Here the confirm and cancel buttons come straight from the binding rather than from a
        // findViewById lookup.
        setButtonListeners(binding.confirmButton, binding.cancelButton);
        initViews();
        return view;
    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity against the bound tabs, and clicks from any other view
        // change nothing.
        if (view == binding.firstTab) {
            pickMode = 1;
            binding.firstPicker.setVisibility(View.VISIBLE);
            binding.secondPicker.setVisibility(View.GONE);
            selectFirstTab();
        } else if (view == binding.secondTab) {
            pickMode = 2;
            binding.firstPicker.setVisibility(View.GONE);
            binding.secondPicker.setVisibility(View.VISIBLE);
            selectSecondTab();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createDialog and createView set titleText only when this is non-empty, so title has to
        // be read before either of them runs.
        title = getArguments().getString("title");
    }

    public void setButtonListeners(View confirmButton, View cancelButton) {
        cancelButton.setOnClickListener(view -> onCancelClick(view));
        confirmButton.setOnClickListener(view -> onConfirmClick(view));
    }

    public final void confirmSelection() {
        // A result of zero or more shows the toast and returns with the dialog still open. Equal
        // dates are stopped here as well, and only a negative result reaches the callback.
        if (DateFormatter.compare(firstDate, secondDate) >= 0) {
            ToastUtils.showShort(R.string.warning_time_select_error_tip);
            return;
        }

        if (callback != null) {
            callback.onResult(firstDate, secondDate);
        }
        // Unlike cancel, this dismissal is allowed even after the fragment's state has been saved.
        dismissAllowingStateLoss();
    }

    /**
     * Returns the picker's current selection; the field copy is only refreshed by onDateChanged.
     */
    public Calendar getSecondDate() {
        return binding.secondPicker.getSelectedDate();
    }

    public Calendar getFirstDate() {
        return binding.firstPicker.getSelectedDate();
    }

    public final void initViews() {
        binding.firstTab.setOnClickListener(this);
        binding.secondTab.setOnClickListener(this);

        // Labels are filled from the fields, and the first tab is highlighted to match the default
        // pickMode of 1.
        binding.firstTabText.setText(DateFormatter.format(firstDate));
        binding.secondTabText.setText(DateFormatter.format(secondDate));
        selectFirstTab();
    }

    /**
     * 选择第二个tab
     */
    public final void selectSecondTab() {
        // Changes only styling: the chosen tab gets the main background, white text and white
        // arrow, and the other tab gets the white background. Picker visibility and pickMode are
        // handled in onClick.
        binding.secondTab.setBackgroundResource(R.drawable.default_btn_item_main_bg);
        binding.secondTabText.setTextColor(getResources().getColor(R.color.theme_white));
        binding.secondTabIcon.setImageResource(R.mipmap.arrow_down_white);
        binding.firstTab.setBackgroundResource(R.drawable.default_btn_item_white_bg);
        binding.firstTabText.setTextColor(getResources().getColor(R.color.dialog_btn_color));
        binding.firstTabIcon.setImageResource(R.mipmap.arrow_down_main);
    }

    /**
     * 选择第一个tab
     */
    public final void selectFirstTab() {
        // Mirror image of selectSecondTab, with the first tab in the highlighted style.
        binding.firstTab.setBackgroundResource(R.drawable.default_btn_item_main_bg);
        binding.firstTabText.setTextColor(getResources().getColor(R.color.theme_white));
        binding.firstTabIcon.setImageResource(R.mipmap.arrow_down_white);
        binding.secondTab.setBackgroundResource(R.drawable.default_btn_item_white_bg);
        binding.secondTabText.setTextColor(getResources().getColor(R.color.dialog_btn_color));
        binding.secondTabIcon.setImageResource(R.mipmap.arrow_down_main);
    }
}
