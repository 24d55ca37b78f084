/*
 * Bottom-anchored multi-select list of ships. The constructor stores the preselected ships and the
 * full ship list in the arguments. onCreateView binds the layout, calls setupViews to create the
 * adapter, then loadShips, which copies both lists and flags every ship whose id matches a
 * preselected one. Check changes from the adapter edit selectedShips through onShipChecked.
 * Confirm passes that list to the callback, and reset calls callback.reset; both then dismiss
 * while allowing state loss. onStart stretches the window to full width at the bottom.
 */
package com.dorvolia.land.main.ui;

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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvolia.land.R;
import com.dorvolia.land.main.response.ShipResponse;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import unnamed.ShipSelectAdapter;
import unnamed.WarnSelectShipDialogBinding;
import androidx.databinding.DataBindingUtil;

public class WarnSelectShipDialog extends DialogFragment implements View.OnClickListener,ShipSelectAdapter.ShipSelectListener {


    public WarnSelectShipDialogBinding binding;
    public Context context;
    /**
     * Created in setupViews, which must run before loadShips hands it data.
     */
    public ShipSelectAdapter shipAdapter;
    public ShipSelectCallback callback;
    public List<ShipResponse> selectedShips=new ArrayList<>();//选中的船
    public List<ShipResponse> allShips=new ArrayList<>();//所有的船

    /**
     * Both lists must be Serializable at runtime, such as ArrayList, or the casts throw. Context
     * and callback are kept in fields, not in the arguments.
     */
    public WarnSelectShipDialog(Context context, List<ShipResponse> selectList,List<ShipResponse> shipList, ShipSelectCallback callback) {
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
        this.context = context;
        this.callback = callback;
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectList", (Serializable) selectList);
        bundle.putSerializable("shipList", (Serializable) shipList);
        setArguments(bundle);

    }

    /**
     * Used by the fragment manager when it recreates the dialog; the lists come back from the
     * arguments and the context from onAttach. The callback is not restored.
     */
    public WarnSelectShipDialog() {
    }

    /**
     * Re-sets context on every attach, so an instance built by the no-argument constructor still
     * has one.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Checking adds a ship only if an equal one is not already present; unchecking removes the
     * first equal one. Example: checking ship A twice leaves one A, and unchecking it leaves none.
     * Equality here follows ShipResponse.equals, not the id test that loadShips uses.
     */
    @Override
    public void onShipChecked(int position, ShipResponse data, boolean checked) {
        if(checked&&!selectedShips.contains(data)){
            selectedShips.add(data);
        }else if(!checked){
            selectedShips.remove(data);
        }
    }


    public interface ShipSelectCallback {
        void onSelectionConfirmed(List<ShipResponse> selectedShips);
        void reset();
    }


    /**
     * Matches by id with TextUtils.equals, which treats two null ids as equal. Example: selected
     * ids "7" and ship ids "5", "7", "9" flag only the ship with id "7". Ships that match nothing
     * keep whatever select flag they already had. The nested loop costs the number of selected
     * ships times the number of all ships.
     */
    public final void loadShips(){
        selectedShips.addAll((List<ShipResponse>)getArguments().getSerializable("selectList"));
        allShips.addAll((List<ShipResponse>)getArguments().getSerializable("shipList"));
        if(selectedShips.size()>0){
            for(int i=0;i<selectedShips.size();i++){
                ShipResponse select=selectedShips.get(i);
                for(ShipResponse response:allShips){
                    if(TextUtils.equals(select.getId(),response.getId())){
                        response.setSelect(true);
                    }
                }
            }
        }
        // The adapter receives allShips with the select flags set above.
        shipAdapter.setData(allShips);
    }

    public final void setupViews() {
        shipAdapter = new ShipSelectAdapter(context);
        binding.shipRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.shipRecyclerView.setAdapter(shipAdapter);
        shipAdapter.setShipSelectListener(this);
        binding.resetButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
    }


    /**
     * Sets DialogFragment's private flags mDismissed and mShownByMe to the values show() would
     * set, then adds the fragment with commitAllowingStateLoss so it can be shown after state is
     * saved. If the reflection throws for any reason, it falls back to plain show(), whose normal
     * commit throws IllegalStateException once state has been saved.
     */
    public void showSafely(FragmentManager fragmentManager, String tag) {
        try {
            Field dismissField = DialogFragment.class.getDeclaredField("mDismissed");
            dismissField.setAccessible(true);
            dismissField.set(this, false);

            Field showField = DialogFragment.class.getDeclaredField("mShownByMe");
            showField.setAccessible(true);
            showField.set(this, true);
        } catch (Exception e) {
            show(fragmentManager, tag);
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }


    @Override
    public void onClick(View v) {
        // Compares by identity against the two bound buttons; any other view is ignored.
        if (v == binding.resetButton) {
           if(callback!=null){
               callback.reset();
           }
            dismissAllowingStateLoss();
        } else if (v == binding.confirmButton) {
            //选中项目
            if (callback != null) {
                // Passes the live list, so later edits to it are visible to the callback.
                callback.onSelectionConfirmed(selectedShips);
            }
            dismissAllowingStateLoss();
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // bind wraps the view that was just inflated; setupViews must run before loadShips.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.dialog_ship_mult_select, container, false));
        setupViews();
        loadShips();
        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the context reference when the fragment is destroyed.
        context = null;
    }

    @Override
    public void onStart() {
        // Called after super.onStart, when the dialog window exists, so these attributes override
        // the style's defaults.
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }




}
