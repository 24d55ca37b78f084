/*
 * Lets the user pick a start date and an end date, then returns both to the callback once the pair
 * passes two checks. Two tabs switch between a pair of date pickers. pickerMode records which
 * picker is showing, and onDateChanged uses it to copy that picker's date into firstDate or
 * secondDate and refresh the tab's text. confirmSelection validates the pair and, if it passes,
 * calls onResult(firstDate, secondDate) and closes; otherwise a toast explains the problem and the
 * dialog stays open.
 */
package com.dorvolia.land.video.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.dorvolia.land.R;
import com.dorvolia.land.view.DateTimePickerView;

import java.util.Calendar;
import java.util.GregorianCalendar;

import unnamed.DateFormatter;
import unnamed.DatePickerBinding;
import androidx.databinding.DataBindingUtil;
import unnamed.DialogCallback;
import unnamed.LoadingDialog2;

public class DatePickerDialog extends BaseDialogFragment implements View.OnClickListener, DateTimePickerView.OnDateChangedListener {

    public DatePickerBinding binding;
    /**
     * 1 means the first picker and tab are active, 2 the second; bindViews highlights the first
     * tab to match the starting value.
     */
    public int pickerMode = 1;
    /**
     * Holds today's date until replaced: createDialog overwrites both dates from the arguments,
     * while createView keeps these defaults.
     */
    public Calendar firstDate = Calendar.getInstance();
    public Calendar secondDate = Calendar.getInstance();

    public static DatePickerDialog createInstance(int type, DialogCallback callback) {
        return createFragment(DatePickerDialog.class, type, callback);
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    private void onConfirmClicked(View view) {
        confirmSelection();
    }

    @Override
    public void onDateChanged() {
        // Both pickers share this one listener, so pickerMode, not the sender, decides which date
        // and text are updated.
        if (pickerMode == 1) {
            firstDate = getFirstSelectedDate();
            binding.firstDateText.setText(DateFormatter.format(firstDate));
        } else {
            secondDate = getSecondSelectedDate();
            binding.secondDateText.setText(DateFormatter.format(secondDate));
        }
    }

    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        LoadingDialog2 dialog = new LoadingDialog2(getActivity());
        dialog.setContentView((binding = DataBindingUtil.bind(LayoutInflater.from(getContext()).inflate(R.layout.fragment_uis_change_datepicker, null))).getRoot());
        // The caller must put Calendars under these keys in the arguments, because createFragment
        // stores only "type"; a missing key yields null here.
        firstDate = (Calendar) getArguments().getSerializable("pick_first_pos");
        secondDate = (Calendar) getArguments().getSerializable("pick_second_pos");
        // Both pickers span 1 January 2023 up to the moment the dialog is
        // built.
        binding.firstPicker.setStartDate(new GregorianCalendar(2023, Calendar.JANUARY, 1, 0, 0));
        binding.firstPicker.setEndDate(Calendar.getInstance());
        // Each picker opens on the date passed in, so the text that bindViews writes matches what
        // the pickers show.
        binding.firstPicker.setSelectedDate(firstDate);
        binding.secondPicker.setStartDate(new GregorianCalendar(2023, Calendar.JANUARY, 1, 0, 0));
        binding.secondPicker.setEndDate(Calendar.getInstance());
        binding.secondPicker.setSelectedDate(secondDate);
        binding.firstPicker.setListener(this);
        binding.secondPicker.setListener(this);

        bindClickListeners(dialog.findViewById(R.id.dialog_btn_yes), dialog.findViewById(R.id.dialog_btn_no));
        bindViews();
        return dialog;
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_uis_change_datepicker, container, false);
        binding = DataBindingUtil.bind(view);
        // No range or starting date is set on this path, so the pickers keep their own defaults
        // while the fields hold today's date.
        binding.firstPicker.setListener(this);
        binding.secondPicker.setListener(this);
        bindClickListeners(view.findViewById(R.id.dialog_btn_yes), view.findViewById(R.id.dialog_btn_no));
        bindViews();
        return view;
    }

    @Override
    public void onClick(View view) {
        // Switching tabs only changes which picker shows and which tab is highlighted; the stored
        // dates are kept.
        if (view == binding.firstTab) {
            pickerMode = 1;
            binding.firstPicker.setVisibility(View.VISIBLE);
            binding.secondPicker.setVisibility(View.GONE);
            selectFirstTab();
        } else if (view == binding.secondTab) {
            pickerMode = 2;
            binding.firstPicker.setVisibility(View.GONE);
            binding.secondPicker.setVisibility(View.VISIBLE);
            selectSecondTab();
        }
    }

    public void bindClickListeners(View dialog_btn_yes, View dialog_btn_no) {
        dialog_btn_no.setOnClickListener(this::onCancelClicked);
        dialog_btn_yes.setOnClickListener(this::onConfirmClicked);
    }

    public final void confirmSelection() {
        // A compare result of 0 is rejected as well as a positive one. After either toast the
        // callback is skipped and the dialog stays open for another try.
        if (DateFormatter.compare(firstDate, secondDate) >= 0) {
            ToastUtils.showShort(R.string.select_date_time_limit_secondDate);
            return;
        }
        // This check runs only after the order check passes, so a reversed pair gets the ordering
        // message, not this one.
        if (DateFormatter.isRangeTooLong(firstDate, secondDate)) {
            ToastUtils.showShort(R.string.date_limit_less_365_days);
            return;
        }
        if (callback != null) callback.onResult(firstDate, secondDate);
        // Unlike the cancel path, closing here tolerates state that has already been saved.
        dismissAllowingStateLoss();
    }

    public Calendar getSecondSelectedDate() {
        return binding.secondPicker.getSelectedDate();
    }

    public Calendar getFirstSelectedDate() {
        return binding.firstPicker.getSelectedDate();
    }

    /**
     * Must run after binding exists and both dates are set, since it writes both texts from the
     * fields.
     */
    public final void bindViews() {
        binding.firstTab.setOnClickListener(this);
        binding.secondTab.setOnClickListener(this);
        binding.firstDateText.setText(DateFormatter.format(firstDate));
        binding.secondDateText.setText(DateFormatter.format(secondDate));
        selectFirstTab();
    }

    /**
     * Highlights the second tab and greys the first; selectFirstTab is its mirror, so the two must
     * stay in step when the styling changes.
     */
    public final void selectSecondTab() {
        binding.secondTab.setBackgroundResource(R.drawable.shape_ffffff_8);
        binding.secondDateText.setTextColor(getResources().getColor(R.color.FF004FFF));
        binding.secondArrow.setImageResource(R.mipmap.ic_calendar_selected);
        binding.firstTab.setBackgroundResource(R.drawable.shape_ffffff_8_unselect);
        binding.firstDateText.setTextColor(getResources().getColor(R.color.FFD8D8D8));
        binding.firstArrow.setImageResource(R.mipmap.ic_calendar_normal);
    }

    public final void selectFirstTab() {
        binding.firstTab.setBackgroundResource(R.drawable.shape_ffffff_8);
        binding.firstDateText.setTextColor(getResources().getColor(R.color.FF004FFF));
        binding.firstArrow.setImageResource(R.mipmap.ic_calendar_selected);
        binding.secondTab.setBackgroundResource(R.drawable.shape_ffffff_8_unselect);
        binding.secondDateText.setTextColor(getResources().getColor(R.color.FFD8D8D8));
        binding.secondArrow.setImageResource(R.mipmap.ic_calendar_normal);
    }
}
