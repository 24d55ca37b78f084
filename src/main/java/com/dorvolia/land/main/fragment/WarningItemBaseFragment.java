/*
 * Holds the filter state for one tab of a warning list and drives its four filter buttons, its
 * pickers and two refresh layouts, one showing the list and one an empty placeholder. Ship,
 * monitoring-point and warning-type options are fetched the first time their button is tapped and
 * cached in lists, and the fetch then opens the picker even if it failed. Each picker or
 * date-dialog result writes the choice into the shared fields, restyles the matching button,
 * resets pageNumber to 1, shows the loading indicator and calls the overridable loadWarnings. On
 * the first lazy load the warning types are fetched before any list request, because
 * warningModelNames is filled only on that path.
 */
package com.dorvolia.land.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.dorvolia.land.R;
import com.dorvolia.land.base.BaseRequest;
import com.dorvolia.land.main.controller.ShipController;
import com.dorvolia.land.main.controller.ShipPointController;
import com.dorvolia.land.main.controller.WarningTypeController;
import com.dorvolia.land.main.request.ShipRequest;
import com.dorvolia.land.main.response.ShipPointResponse;
import com.dorvolia.land.main.response.ShipResponse;
import com.dorvolia.land.main.response.WarningTypeResponse;
import com.dorvolia.land.main.ui.ShipPointPickerDialog;
import com.dorvolia.land.main.ui.ShipWarningPickerDialog;
import com.dorvolia.land.main.ui.WarnSelectShipDialog;
import com.dorvolia.land.main.ui.WarningDatePickerDialog;
import com.dorvolia.land.network.model.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.databinding.DataBindingUtil;
import unnamed.DateFormatter;
import unnamed.DialogCallback;
import unnamed.FragmentWarningItemBinding;
import unnamed.LoginManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Shared filter state for one warning-list tab: ships, monitoring point, warning type and time
 * range. Every filter change resets pageNumber to 1 and calls loadWarnings, which subclasses override
 * to fetch the list.
 */
public class WarningItemBaseFragment extends BaseLazyFragment implements View.OnClickListener {
    /**
     * Created in createLazyView, so every method that touches views needs createLazyView to have
     * run first.
     */
    public FragmentWarningItemBinding binding;
    /**
     * Read from the "data" argument in setupViews and left as "" when the fragment has no
     * arguments.
     */
    public String tabStatus = "";

    public int shipPos = 0;
    public int pointPos = 0;
    public int warningTypePos = 0;
    public List<ShipResponse> allShips = new ArrayList<>();     // 所有船只
    public List<ShipResponse> selectedShips = new ArrayList<>();        // 所选船只
    /**
     * A non-empty list means later taps open the picker without a new fetch. A failed fetch leaves
     * it empty, so the next tap tries again.
     */
    public List<ShipPointResponse> shipPoints = new ArrayList<>();
    public ShipPointResponse pickedPoint;
    public List<WarningTypeResponse> warningTypes = new ArrayList<>();
    public WarningTypeResponse pickedWarningType;
    /**
     * Entries are only added or overwritten, never removed, and only loadWarningTypes(true) writes
     * them.
     */
    public Map<String, String> warningModelNames = new HashMap<>(); // warning model code -> name
    /**
     * Both calendars start at the moment the fragment is created and are handed to the date dialog
     * as its starting range. Clearing the time filter resets only the strings, so the dialog
     * reopens on the last range picked.
     */
    public Calendar startCalendar = Calendar.getInstance();
    public Calendar endCalendar = Calendar.getInstance();
    /**
     * An empty string means no time is set. Otherwise the value is DateFormatter's text for the
     * matching Calendar.
     */
    public String startTime = "";
    public String endTime = "";
    /**
     * One-based page index. Resetting it to 1 makes the next list response replace the rows
     * instead of adding to them.
     */
    public int pageNumber = 1;


    @Override
    public void initViews() {

    }

    @Override
    public View createLazyView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.warning_item_base_layout, container, false);
        // Shows the empty placeholder before any data arrives. The list layout becomes visible
        // only once a load succeeds.
        showEmptyState();
        // Subclasses override setupViews and call super first, so the buttons and listeners exist
        // before they add their own views.
        setupViews();
        return binding.getRoot();
    }

    public void setupViews() {
        binding.selectShip.setTitle(R.string.main_warning_select_ships);
        binding.selectPoint.setTitle(R.string.main_warning_select_point);
        binding.selectWarnType.setTitle(R.string.main_warning_select_warn_type);
        binding.selectTime.setTitle(R.string.main_warning_select_time);
        binding.selectShip.setOnClickListener(this);
        binding.selectPoint.setOnClickListener(this);
        binding.selectWarnType.setOnClickListener(this);
        binding.selectTime.setOnClickListener(this);
        // Both layouts send pull-to-refresh to the same overridable onRefresh, so the user can
        // also reload from the empty placeholder.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                WarningItemBaseFragment.this.onRefresh();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                WarningItemBaseFragment.this.onLoadMore();
            }
        });
        binding.refreshLayout.setEnableRefresh(true);
        binding.emptyRefreshLayout.setEnableRefresh(true);
        // Only the list layout can load more. The placeholder has no rows to page through.
        binding.emptyRefreshLayout.setEnableLoadMore(false);
        binding.emptyRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                WarningItemBaseFragment.this.onRefresh();
            }
        });

        if (getArguments() != null) {
            // Done last in setupViews, after all listeners are attached. It is the value that
            // newInstance stores under "data".
            tabStatus = getArguments().getString("data");
        }
    }

    @Override
    public void loadData() {
        // The types are fetched only while the list is still empty. After a failure the list stays
        // empty, so the next lazy load tries again, and after a success later lazy loads skip this
        // step.
        if (warningTypes.isEmpty()) {
            loadWarningTypes(true);
        }
    }

    public void onRefresh(){ }

    public void onLoadMore(){ }

    @Override
    public void onLazyInvisible() {

    }

    @Override
    public void onClick(View v) {
        // Compares view references from the binding to decide which filter button was tapped.
        if (v == binding.selectShip) {
            pickShip();
        } else if (v == binding.selectPoint) {
            pickShipPoint();
        } else if (v == binding.selectWarnType) {
            pickWarningType();
        } else if (v == binding.selectTime) {
            showDatePicker();
        }
    }

    // 选择所有船只
    public final void pickShip(){
        // Uses the cached ships when there are any. Otherwise it fetches them, and the fetch
        // callback opens the dialog.
        if (allShips.size() > 0){
            showShipDialog();
        } else {
            loadShips();
        }
    }

    // 选择所有监控点
    public final void pickShipPoint(){
        if (shipPoints.size() > 0){
            showShipPointDialog();
        } else {
            loadShipPoints();
        }

    }

    // 选择所有告警类型
    public final void pickWarningType(){
        if (warningTypes.size() > 0){
            showWarningTypeDialog();
        } else {
            loadWarningTypes(false);
        }
    }

    /**
     * Returns a new list each call. It is empty, not null, when no ships are selected.
     */
    public List<String> getShipIds() {
        List<String> shipIds = new ArrayList<>();
        if (selectedShips != null && selectedShips.size() > 0) {
            for (ShipResponse response : selectedShips) {
                shipIds.add(response.getId());
            }
        }
        return shipIds;
    }

    /**
     * Joins the selected ship texts with commas: ships "A" and "B" give "A,B". With no selection
     * it returns the map_ship_all string.
     */
    public String getShipNames() {
        StringBuilder name = new StringBuilder();
        if (selectedShips != null && selectedShips.size() > 0) {
            for (int j = 0; j < selectedShips.size(); j++){
                ShipResponse response = selectedShips.get(j);
                if (j == 0){
                    name.append(response.getText());
                } else {
                    name.append(",").append(response.getText());
                }
            }
        } else {
            name.append(getString(R.string.map_ship_all));
        }
        return name.toString();
    }

    public void loadShips(){
        showLoading();
        ShipController controller = new ShipController(null, new ShipController.ShipCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(BaseResponse<List<ShipResponse>> response) {
                dismissLoading();
                allShips.clear();
                allShips.addAll(response.result);
                showShipDialog();
            }

            @Override
            public void onError(Throwable e) {
                // Even on failure the dialog still opens, with an empty list. allShips stays
                // empty, so the next tap fetches again.
                dismissLoading();
                allShips.clear();
                allShips.addAll(new ArrayList<>());
                showShipDialog();
            }
        });

        ShipRequest request = new ShipRequest();
        // Needs a logged-in user whose info carries a tenant ID, because the ship list is
        // requested per tenant.
        request.setTenantId(LoginManager.getInstance().getLoginResponse().getMyInfo().getTenantId());
        controller.fetchShips(request);
    }

    public void loadShipPoints(){
        showLoading();
        ShipPointController controller = new ShipPointController(null, new ShipPointController.ShipPointCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(BaseResponse<List<ShipPointResponse>> response) {
                dismissLoading();
                shipPoints.clear();
                shipPoints.addAll(response.result);
                showShipPointDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissLoading();
                shipPoints.clear();
                shipPoints.addAll(new ArrayList<>());
                showShipPointDialog();
            }
        });

        // Unlike the ship request, this one sends a plain BaseRequest with no tenant.
        controller.fetchShipPoints(new BaseRequest());
    }

    /**
     * With loadDataAfter true, fills warningModelNames and chains loadWarnings without dismissing the
     * loading indicator, because the list request's callbacks dismiss it. With false, only the
     * picker dialog is shown.
     */
    public void loadWarningTypes(final boolean loadDataAfter){
        showLoading();
        WarningTypeController controller = new WarningTypeController(null, new WarningTypeController.WarningTypeCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(BaseResponse<List<WarningTypeResponse>> response) {
                // Replaces the cached types on every call, whichever path started the fetch.
                warningTypes.clear();
                warningTypes.addAll(response.result);
                if (loadDataAfter){
                    // Builds the code-to-name lookup: types with codes "A" and "B" add two
                    // entries. A repeated code keeps the last name seen.
                    if (response.result != null && response.result.size() > 0){
                        for (int i = 0; i < response.result.size(); i++){
                            WarningTypeResponse wt = response.result.get(i);
                            warningModelNames.put(wt.getWarningModelCode(), wt.getWarningModelName());
                        }
                    }
                    // The loading indicator stays up here and is dismissed by the list request's
                    // callbacks.
                    loadWarnings();
                } else {
                    dismissLoading();
                    showWarningTypeDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissLoading();
                warningTypes.clear();
                warningTypes.addAll(new ArrayList<>());
                if (!loadDataAfter){
                    showWarningTypeDialog();
                } else {
                    // If the first type fetch fails, no list is requested and the tab stays on the
                    // placeholder.
                    showEmptyState();
                }
            }
        });

        controller.fetchWarningTypes(new BaseRequest());
    }

    public final void showDatePicker() {
        WarningDatePickerDialog dialog = WarningDatePickerDialog.newInstance(0, new DialogCallback() {
            @Override
            public void onResult(Object first, Object second) {
                // Any time result, whether set or cleared, restarts paging from the first page.
                pageNumber = 1;
                if (first == null) {
                    startTime = "";
                    endTime = "";
                    binding.selectTime.setTitle(R.string.main_warning_select_time);
                    binding.selectTime.setTextColor(R.color.select_title_secondary);
                    binding.selectTime.setBg(R.drawable.progress_track_bg);
                    binding.selectTime.setIcon(R.drawable.icon_arrow_down);
                    showLoading();
                    loadWarnings();
                } else {
                    // first and second are the start and end Calendars. The button title shows only
                    // the formatted start time.
                    startCalendar = (Calendar) first;
                    endCalendar = (Calendar) second;
                    startTime = DateFormatter.format(startCalendar);
                    endTime = DateFormatter.format(endCalendar);
                    binding.selectTime.setTextColor(R.color.select_title_count);
                    binding.selectTime.setBg(R.drawable.select_bg);
                    binding.selectTime.setIcon(R.drawable.icon_arrow_up);
                    binding.selectTime.setTitle(startTime);
                    showLoading();
                    loadWarnings();
                }
            }
        });
        Bundle b = new Bundle();
        // Passes the current range so the dialog opens on it. After a pick these are the calendars
        // the dialog returned.
        b.putSerializable("pick_first_pos", startCalendar);
        b.putSerializable("pick_second_pos", endCalendar);
        dialog.setArguments(b);
        dialog.showAllowingStateLoss(getChildFragmentManager(), "DatePickerDialog");
    }

    /**
     * Shows the placeholder and hides the list. showListView does the opposite, so only one of the
     * two layouts is visible at a time.
     */
    public void showEmptyState(){
        binding.emptyView.setIcon(R.drawable.img_no_warning);
        binding.emptyView.setTitle(R.string.no_warning);
        binding.emptyRefreshLayout.setVisibility(View.VISIBLE);
        binding.refreshLayout.setVisibility(View.GONE);
    }

    public void showListView(){
        binding.emptyRefreshLayout.setVisibility(View.GONE);
        binding.refreshLayout.setVisibility(View.VISIBLE);
    }

    public final void showShipDialog(){
        // The dialog gets the current selection and the full ship list, so it can mark which ships
        // are already chosen.
        WarnSelectShipDialog dialog = new WarnSelectShipDialog(activity, selectedShips, allShips, new WarnSelectShipDialog.ShipSelectCallback() {
            @Override
            public void onSelectionConfirmed(List<ShipResponse> selectedShipList) {
                pageNumber = 1;
                // Clears and then refills the list rather than replacing it, so selectedShips
                // keeps the same object that this dialog and getShipIds use.
                selectedShips.clear();
                selectedShips.addAll(selectedShipList);
                binding.selectShip.setTextColor(R.color.select_title_count);
                binding.selectShip.setBg(R.drawable.select_bg);
                binding.selectShip.setIcon(R.drawable.icon_arrow_up);
                binding.selectShip.setTitle(getShipNames());
                showLoading();
                loadWarnings();
            }

            @Override
            public void reset() {
                // reset empties the selection, so getShipIds returns an empty list and the button
                // goes back to its default title and style.
                pageNumber = 1;
                binding.selectShip.setTitle(R.string.main_warning_select_ships);
                binding.selectShip.setTextColor(R.color.select_title_secondary);
                binding.selectShip.setBg(R.drawable.progress_track_bg);
                binding.selectShip.setIcon(R.drawable.icon_arrow_down);
                selectedShips.clear();
                showLoading();
                loadWarnings();
            }
        });
        dialog.showSafely(getChildFragmentManager(), "shipDialog");
    }

    public final void showShipPointDialog(){
        ShipPointPickerDialog dialog = ShipPointPickerDialog.newInstance(0, new DialogCallback() {
            @Override
            public void onResult(Object first, Object second) {
                pageNumber = 1;
                // A null first means the filter was cleared. Position resets to 0 and the list
                // reloads without a point filter.
                if (first == null) {
                    pickedPoint = null;
                    pointPos = 0;
                    binding.selectPoint.setTitle(R.string.main_warning_select_point);
                    binding.selectPoint.setTextColor(R.color.select_title_secondary);
                    binding.selectPoint.setBg(R.drawable.progress_track_bg);
                    binding.selectPoint.setIcon(R.drawable.icon_arrow_down);
                    showLoading();
                    loadWarnings();
                    return;
                } else if (first instanceof ShipPointResponse) {
                    pickedPoint = (ShipPointResponse) first;
                    // When first is a ShipPointResponse, second must be the Integer position. It is
                    // passed back as pick_first_pos the next time the dialog opens.
                    pointPos = (int) second;
                    binding.selectPoint.setTextColor(R.color.select_title_count);
                    binding.selectPoint.setBg(R.drawable.select_bg);
                    binding.selectPoint.setIcon(R.drawable.icon_arrow_up);
                    binding.selectPoint.setTitle(pickedPoint.getName());
                    showLoading();
                    loadWarnings();
                }

            }
        });
        Bundle b = new Bundle();
        // Sends the cached points together with the last picked position, so the picker opens on
        // the current choice. When the filter was cleared that position is 0.
        b.putSerializable("pick_data", (Serializable) shipPoints);
        b.putInt("pick_first_pos", pointPos);
        dialog.setArguments(b);
        dialog.showAllowingStateLoss(getChildFragmentManager(), "pointDialog");
    }

    public final void showWarningTypeDialog() {
        ShipWarningPickerDialog dialog = ShipWarningPickerDialog.newInstance(0, new DialogCallback() {
            @Override
            public void onResult(Object first, Object second) {
                pageNumber = 1;
                if (first == null) {
                    pickedWarningType = null;
                    warningTypePos = 0;
                    binding.selectWarnType.setTitle(R.string.main_warning_select_warn_type);
                    binding.selectWarnType.setTextColor(R.color.select_title_secondary);
                    binding.selectWarnType.setBg(R.drawable.progress_track_bg);
                    binding.selectWarnType.setIcon(R.drawable.icon_arrow_down);
                    showLoading();
                    loadWarnings();
                } else {
                    // Only a WarningTypeResponse is handled. Any other non-null result changes
                    // nothing except setting pageNumber to 1.
                    if (first instanceof WarningTypeResponse) {
                        pickedWarningType = (WarningTypeResponse) first;
                        // second must be the Integer position of the picked type, and it becomes
                        // the dialog's pick_first_pos next time.
                        warningTypePos = (int) second;
                        binding.selectWarnType.setTextColor(R.color.select_title_count);
                        binding.selectWarnType.setBg(R.drawable.select_bg);
                        binding.selectWarnType.setIcon(R.drawable.icon_arrow_up);
                        binding.selectWarnType.setTitle(pickedWarningType.getWarningModelName());
                        showLoading();
                        loadWarnings();
                    }
                }
            }
        });
        Bundle b = new Bundle();
        b.putSerializable("pick_data", (Serializable) warningTypes);
        b.putInt("pick_first_pos", warningTypePos);
        dialog.setArguments(b);
        dialog.showAllowingStateLoss(getChildFragmentManager(), "typeDialog");
    }

    /**
     * Subclasses override this to send the list request for pageNumber using the filter fields.
     * The base version does nothing.
     */
    public void loadWarnings(){

    };

}
