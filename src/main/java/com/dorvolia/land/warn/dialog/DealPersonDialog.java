/*
 * Bottom dialog where the user ticks follow-up handlers from a list; the final selection goes back
 * through a DealPersonViewModel shared with the host. The constructor stores the preselected and
 * full lists as Serializable arguments. onCreateView binds the layout, then initViews wires the
 * adapter and buttons, and then initData reloads both lists from the arguments, marks matching
 * entries as selected and fills the adapter. Checkbox changes edit selectedList, and the confirm
 * button publishes it to the view model's selected-persons LiveData.
 */
package com.dorvolia.land.warn.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvolia.land.R;
import com.dorvolia.land.warn.response.WarnDealPerson;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;
import unnamed.DealPersonDialogBinding;
import unnamed.DealPersonViewModel;
import unnamed.DensityHelper;
import unnamed.PersonListAdapter;

/**
 * @ClassName DealPersonDialog
 * @Description 选择后续处理人员弹出框
 */
public class DealPersonDialog extends DialogFragment implements View.OnClickListener, PersonListAdapter.PersonCheckListener {

    public Context context;
    public PersonListAdapter adapter;
    public DealPersonDialogBinding binding;
    public DealPersonViewModel viewModel;
    /**
     * Starts as the preselected list, is edited by onItemChecked and is published on confirm.
     */
    public List<WarnDealPerson> selectedList = new ArrayList<>();
    public List<WarnDealPerson> personList = new ArrayList<>();

    /**
     * Both lists are cast to Serializable, so they must be Serializable implementations such as
     * ArrayList, or the cast throws ClassCastException.
     */
    public DealPersonDialog(Context context, List<WarnDealPerson> selectList, List<WarnDealPerson> allList) {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
        this.context = context;
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectList", (Serializable) selectList);
        bundle.putSerializable("personList", (Serializable) allList);
        this.setArguments(bundle);
    }

    /**
     * The framework uses this constructor when it recreates the fragment; the lists then come back
     * from the saved arguments.
     */
    public DealPersonDialog() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onItemChecked(int position, WarnDealPerson model, boolean isChecked) {
        // contains and remove use WarnDealPerson equality, so checking a person who is already
        // selected adds no duplicate, and unchecking removes the equal entry.
        if (isChecked && !selectedList.contains(model)) {
            selectedList.add(model);
        } else if (!isChecked) {
            selectedList.remove(model);
        }
    }

    public final void initData() {
        // The context set in onAttach is cast to ViewModelStoreOwner, so the host must be one,
        // such as an activity; the view model is then scoped to the host and shared with it.
        viewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(DealPersonViewModel.class);
        // 把选中列表添加进选中集合中
        selectedList.addAll((List<WarnDealPerson>) getArguments().getSerializable("selectList"));
        // 同时把所有列表添加集合进中
        personList.addAll((List<WarnDealPerson>) getArguments().getSerializable("personList"));
        // 赋值选中，主要根据code进行比较，如果相同，则选中
        if (selectedList.size() > 0) {
            // Matches by code with TextUtils.equals, which also treats two null codes as equal.
            // Each person whose code equals any preselected code gets setSelect(true). For
            // example, preselected codes A and C over a list A, B, C mark A and C.
            for (int i = 0; i < selectedList.size(); i++) {
                WarnDealPerson selectedPerson = selectedList.get(i);
                for (WarnDealPerson personModel : personList) {
                    if (TextUtils.equals(selectedPerson.getCode(), personModel.getCode())) {
                        personModel.setSelect(true);
                    }
                }
            }
        }
        // 列表刷新
        adapter.setData(personList);
    }

    public final void initViews() {
        adapter = new PersonListAdapter(context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnCheckListener(this);
        binding.cancelButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
    }

    /**
     * 显示弹窗(反射失败时退回show()方法)
     */
    public void showAllowingStateLoss(@NonNull FragmentManager manager, @Nullable String tag) {
        // Sets the two flags that show() would set, then adds the fragment with
        // commitAllowingStateLoss, so showing after the host has saved its state does not throw
        // IllegalStateException. If either field can't be found or set, it falls back to plain
        // show().
        try {
            // 通过反射设置DialogFragment中的mDismissed和mShownByMe两个字段
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
            Field shown = DialogFragment.class.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(this, true);
        } catch (Exception e) {
            this.show(manager, tag);
            return;
        }

        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.cancelButton) {
            this.dismissAllowingStateLoss();
        } else if (v == binding.confirmButton) { // 添加处理按钮
            // setValue must run on the main thread; observers of this LiveData on the host receive
            // the selection.
            viewModel.getSelectedPersons().setValue(selectedList);
            this.dismissAllowingStateLoss();
        }
    }

    /**
     * 创建视图
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        View view = inflater.inflate(R.layout.deal_person_dialog, container);
        getDialog().setCanceledOnTouchOutside(true); // 外部是否可以点击消失
        binding = DataBindingUtil.bind(view);
        initViews();
        // initViews must run first, because initData fills the adapter that initViews creates.
        initData();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the context reference once the fragment is destroyed.
        context = null;
    }

    /**
     * XML中设置的Dialog宽高在此重置
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Bottom-aligned, full width and a fixed 446 dp height; this is done in onStart because
        // the dialog's window exists by then.
        params.height = DensityHelper.dpToPx(context, 446);
        window.setAttributes(params);
    }
}
