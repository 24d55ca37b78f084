/*
 * Shows a dialog with two tabs for picking a first and a second date, each tab backed by its own
 * DateTimePickerView. Clicking a tab sets pickerMode, shows that picker and restyles both tabs.
 * Each change in a picker reaches onDateSelected, which copies the visible picker's date into
 * firstCalendar or secondCalendar and updates that tab's label. Confirm passes both calendars to
 * the callback only when the first is strictly earlier than the second; otherwise it shows a toast
 * and keeps the dialog open. Cancel reports (null, null). The initial dates come from the
 * arguments only in the createDialog path.
 */
package com.dorvolia.land.tixi.ui;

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
import unnamed.DialogDatePickerBinding;
import unnamed.LoadingDialog2;

public class CommonDatePickerDialog extends BaseDialogFragment implements View.OnClickListener, DateTimePickerView.DateSelectListener {
    /**
     * Values for pickerMode; they select which calendar and label onDateSelected writes.
     */
    private static final int PICK_FIRST_DATE = 1;
    private static final int PICK_SECOND_DATE = 2;
    /**
     * Assigned by whichever of createDialog or createView builds the content. Every other method
     * reads views through it, so none of them may run before that.
     */
    public DialogDatePickerBinding binding;
    /**
     * This selects the tab whose calendar onDateSelected updates. It is PICK_FIRST_DATE for
     * the first date and PICK_SECOND_DATE for the second.
     */
    public int pickerMode = PICK_FIRST_DATE;
    public String title;
    /**
     * Both calendars start at the current moment. createDialog replaces them with the argument
     * values, and onDateSelected replaces them with the pickers' selections.
     */
    public Calendar firstCalendar = Calendar.getInstance();
    public Calendar secondCalendar = Calendar.getInstance();

    private void onCancelClicked(View view) {
        // The cancel path reports two nulls so the caller can tell a dismissed dialog from a
        // chosen range.
        if (callback != null)
            callback.onResult(null,null);
        dismiss();
    }

    private void onConfirmClicked(View view) {
        confirmSelection();
    }


    /**
     * The fragment needs an arguments Bundle, because onCreate and createDialog both read it
     * without a null check.
     */
    public static CommonDatePickerDialog newInstance(int dialogId,
                                                     DialogCallback callback) {
        return createFragment(CommonDatePickerDialog.class, dialogId, callback);
    }

    @Override
    public void onDateSelected() {
        // Only the calendar of the active tab is replaced. The other keeps its last value until
        // its own tab is chosen and its picker changes.
        if(pickerMode == PICK_FIRST_DATE) {
            firstCalendar = getFirstSelectedDate();
            binding.tvFirstDate.setText(DateFormatter.format(firstCalendar));
        } else {
            secondCalendar =  getSecondSelectedDate();
            binding.tvSecondDate.setText(DateFormatter.format(secondCalendar));
        }

    }

    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        Dialog dialog = new LoadingDialog2(getActivity());
        binding = DataBindingUtil.bind(LayoutInflater.from(getContext()).inflate(R.layout.dialog_common_date_picker, null));
        dialog.setContentView(binding.getRoot());

        // The title label keeps its layout text when no title argument was given.
        if (!TextUtils.isEmpty(title))
            binding.tvTitle.setText(title);
        // The arguments must hold Calendar values under these keys. A missing key gives null,
        // which then goes to setSelectedDate and to DateFormatter in initViews.
        firstCalendar = (Calendar) getArguments().getSerializable("pick_first_pos");
        secondCalendar = (Calendar) getArguments().getSerializable("pick_second_pos");
        // Both pickers range from 1 Jan 2023 up to the moment the dialog is
        // built.
        binding.firstPicker.setStartDate(new GregorianCalendar(2023, Calendar.JANUARY, 1, 0, 0));
        binding.firstPicker.setEndDate(Calendar.getInstance());
        binding.firstPicker.setSelectedDate(firstCalendar);
        binding.secondPicker.setStartDate(new GregorianCalendar(2023, Calendar.JANUARY, 1, 0, 0));
        binding.secondPicker.setEndDate(Calendar.getInstance());
        binding.secondPicker.setSelectedDate(secondCalendar);
        binding.firstPicker.setListener(this);
        binding.secondPicker.setListener(this);
        // In this path the buttons are looked up on the dialog rather than taken from the binding.
        bindButtons(dialog.findViewById(R.id.btn_confirm),dialog.findViewById(R.id.btn_cancel));
        // This must run after both calendars are set, since it writes both tab labels from
        // firstCalendar and secondCalendar.
        initViews();
        return dialog;
    }


    @Override
    public View createView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
        // This path inflates dialog_date_picker and sets no range or selected date on the pickers.
        // The labels therefore show the calendars as they stand, the current moment unless
        // something set them earlier.
        View view = inflater.inflate(R.layout.dialog_date_picker, container,
                false);
        binding = DataBindingUtil.bind(view);
        if (!TextUtils.isEmpty(title))
            binding.tvTitle.setText(title);

        binding.firstPicker.setListener(this);
        binding.secondPicker.setListener(this);
        bindButtons(binding.btnConfirm,binding.btnCancel);
        initViews();
        return view;
    }


    @Override
    public void onClick(View view) {
        // Views are matched by identity, and clicks from any other view are ignored. pickerMode
        // changes here so that later picker events write to the matching calendar.
        if(view == binding.layoutFirstTab){
            pickerMode = PICK_FIRST_DATE;
            binding.firstPicker.setVisibility(View.VISIBLE);
            binding.secondPicker.setVisibility(View.GONE);
            showFirstPicker();
        } else if (view == binding.layoutSecondTab){
            pickerMode = PICK_SECOND_DATE;
            binding.firstPicker.setVisibility(View.GONE);
            binding.secondPicker.setVisibility(View.VISIBLE);
            showSecondPicker();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // title must be set before createDialog or createView, which apply it only when it is
        // non-empty.
        title = args.getString("title");
    }


    public void bindButtons(View confirm, View cancel) {
        cancel.setOnClickListener(this::onCancelClicked);
        confirm.setOnClickListener(this::onConfirmClicked);
    }



    public Calendar getFirstSelectedDate() {
        return binding.firstPicker.getSelectedDate();
    }
    public Calendar getSecondSelectedDate() {
        return binding.secondPicker.getSelectedDate();
    }

    public final void confirmSelection() {
        // Any result of zero or more is rejected. For example, equal dates on both tabs, or a
        // second date before the first, keep the dialog open with the range-error toast.
        int res = DateFormatter.compare(firstCalendar, secondCalendar);
        if(res >=0) {
            ToastUtils.showShort(R.string.date_range_wrong);
            return;
        }

        if (callback != null)
            callback.onResult(firstCalendar, secondCalendar);

        // Unlike cancel, this path uses dismissAllowingStateLoss, so the dismissal also goes
        // through after the host's state has been saved.
        dismissAllowingStateLoss();
    }

    public final void initViews() {
        binding.layoutFirstTab.setOnClickListener(this);
        binding.layoutSecondTab.setOnClickListener(this);
        binding.tvFirstDate.setText(DateFormatter.format(firstCalendar));
        binding.tvSecondDate.setText(DateFormatter.format(secondCalendar));
        // The first tab is highlighted at start, which matches the default pickerMode of
        // PICK_FIRST_DATE.
        showFirstPicker();
    }

    /**
     * This only restyles the tabs. Visibility and pickerMode are set by onClick.
     */
    public final void showSecondPicker(){
        binding.layoutSecondTab.setBackgroundResource(R.drawable.bg_date_tab_selected);
        binding.tvSecondDate.setTextColor(getResources().getColor(R.color.tab_text_color_selected));
        binding.ivSecondCalendar.setImageResource(R.mipmap.ic_calendar_selected);
        binding.layoutFirstTab.setBackgroundResource(R.drawable.bg_date_tab_normal);
        binding.tvFirstDate.setTextColor(getResources().getColor(R.color.tab_text_color_unselected));
        binding.ivFirstCalendar.setImageResource(R.mipmap.ic_calendar_normal);
    }

    public final void showFirstPicker(){
        binding.layoutFirstTab.setBackgroundResource(R.drawable.bg_date_tab_selected);
        binding.tvFirstDate.setTextColor(getResources().getColor(R.color.tab_text_color_selected));
        binding.ivFirstCalendar.setImageResource(R.mipmap.ic_calendar_selected);
        binding.layoutSecondTab.setBackgroundResource(R.drawable.bg_date_tab_normal);
        binding.tvSecondDate.setTextColor(getResources().getColor(R.color.tab_text_color_unselected));
        binding.ivSecondCalendar.setImageResource(R.mipmap.ic_calendar_normal);
    }
}
