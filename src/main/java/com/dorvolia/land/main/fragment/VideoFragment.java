/*
 * Video tab that lists ships with their cameras. It asks VideoViewModel for the ship tree, keeps
 * the result in ships, and fetches cameras for one ship at a time, merging each camera list into
 * the matching ship and adapter row. A load starts on view creation, on pull-to-refresh in either
 * the list or the empty view, on a LoginEvent while logged in, and when the shared loading flag
 * turns true while no ships are held. Selecting a ship in the adapter shows the loading dialog
 * until that ship's cameras arrive.
 */
package com.dorvolia.land.main.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvolia.land.R;
import com.dorvolia.land.video.response.ShipTreeResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.databinding.DataBindingUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.DensityHelper;
import unnamed.FragmentVideoBinding;
import unnamed.ItemSpaceDecoration;
import unnamed.LoginEvent;
import unnamed.ShipTreeAdapter;
import unnamed.VideoViewModel;

public class VideoFragment extends BaseFragment implements ShipTreeAdapter.OnShipSelectListener {

    public static VideoFragment newInstance() {
        return new VideoFragment();
    }

    public FragmentVideoBinding binding;
    public VideoViewModel viewModel;
    public ShipTreeAdapter adapter;
    /**
     * Copy of the last non-empty ship tree. Its positions line up with the rows given to
     * adapter.updateData, because both come from the same response.
     */
    public List<ShipTreeResponse> ships = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation, EventBus registration and initViews all happen before the first request, so
        // the observers exist before loadShipTree is called.
        binding = DataBindingUtil.inflate(inflater,R.layout.activity_video_list, container, false);
        EventBus.getDefault().register(this);
        initViews();
        loadInitialData();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // Events while logged out are ignored; otherwise the held ships are dropped and the tree
        // is fetched again.
        if (isLoggedIn() == false) return;
        ships.clear();
        requestShipTree();
    }

    @Override
    public void onShipSelected(String shipId) {
        loadCameras(shipId);
    }

    public final void loadInitialData() {
        requestShipTree();
    }

    public final void initViews() {
        binding.backNavButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getSafeContext() instanceof Activity) {
                    ((Activity) getSafeContext()).finish();
                }
            }
        });
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing first also makes the loading observer treat the list as empty until new
                // data arrives.
                ships.clear();
                requestShipTree();
            }
        });
        binding.emptyRefreshLayout.setEnableRefresh(true);
        binding.emptyRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ships.clear();
                requestShipTree();
            }
        });
        // Scoped to the host through the cast, so every fragment using that owner shares this
        // VideoViewModel and its LiveData.
        viewModel = new ViewModelProvider((ViewModelStoreOwner) getSafeContext()).get(VideoViewModel.class);
        fitHeightToScreen(binding.headerView);
        adapter = new ShipTreeAdapter(getSafeContext());
        adapter.setOnShipSelectListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getSafeContext(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Adds 5 dp of spacing between items, converted to pixels against the activity saved in
        // onCreate.
        binding.recyclerView.addItemDecoration(new ItemSpaceDecoration(DensityHelper.dpToPx(activity, 5.0F)));
        binding.recyclerView.setAdapter(adapter);

        viewModel.loading.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                if (isAdded() == false) return;
                // The shared loading flag triggers a fetch only while no ships are held, for
                // example on first display or after a refresh has cleared them.
                if (loading && ships.size() == 0) {
                    requestShipTree();
                }
            }
        });
        viewModel.shipTrees.observe(getViewLifecycleOwner(), new Observer<List<ShipTreeResponse>>() {
            @Override
            public void onChanged(List<ShipTreeResponse> responses) {
                // Both refresh spinners are stopped, whichever layout started the refresh. A null
                // result and an empty result both show the empty view.
                binding.refreshLayout.finishRefresh(true);
                binding.emptyRefreshLayout.finishRefresh(true);
                if (responses == null || responses.size() == 0) {
                    showEmptyView();
                } else {
                    hideEmptyView();
                    adapter.updateData(responses);
                    showShips(responses);
                }
            }
        });
        viewModel.shipCameras.observe(getViewLifecycleOwner(), new Observer<ShipTreeResponse>() {
            @Override
            public void onChanged(ShipTreeResponse shipTreeResponse) {
                dismissLoading();
                // Camera results are matched by ship id, and an id not found in ships (index -1)
                // is ignored. The loading dialog is dismissed either way.
                if (ships.size() > 0) {
                    int index = findShipIndex(shipTreeResponse.id);
                    if (index >= 0) {
                        ShipTreeResponse shipTree = ships.get(index);
                        shipTree.setCameraInfos(shipTreeResponse.getCameraInfos());
                        adapter.notifyCameras(index, shipTreeResponse.getCameraInfos());
                    }
                }
            }
        });
    }

    public final void requestShipTree() {
        viewModel.loadShipTree();
    }

    public final int findShipIndex(String shipId) {
        // Linear search by id: with ships [A, B, C] and shipId "B" it returns 1, and it returns -1
        // when the id is absent. shipId must be non-null, since equals is called on it.
        for (int i = 0; i < ships.size(); i++) {
            if (shipId.equals(ships.get(i).id)) {
                return i;
            }
        }
        return -1;
    }

    public final void loadCameras(String shipId) {
        showLoading();
        viewModel.fetchCameras(shipId);
    }

    public final void showShips(List<ShipTreeResponse> responses) {
        ships.clear();
        ships.addAll(responses);
        // responses is non-empty on this path, so index 0 exists, and the first ship's cameras
        // load without a tap.
        loadCameras(ships.get(0).id); // 加载当前第一条数据
    }

    public final void hideEmptyView() {
        binding.emptyRefreshLayout.setVisibility(View.GONE);
    }

    public final void showEmptyView() {
        binding.emptyRefreshLayout.setVisibility(View.VISIBLE);
        // The icon and title are set again each time the empty view is shown.
        binding.defaultView.setIcon(R.mipmap.video_empty_icon);
        binding.defaultView.setTitle(R.string.empty_video_list);
        binding.defaultView.setVisibility(View.VISIBLE);
    }
}
