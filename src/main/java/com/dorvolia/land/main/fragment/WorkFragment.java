/*
 * Builds the work tab: it inflates the binding, registers for EventBus events, sets up two
 * four-column entry grids, then requests banners and the product list. The product codes returned
 * decide which entry groups appear. Login events, the shared ViewModel's loading state and
 * work-tab clicks re-run these requests and refresh the avatar. Network events show or hide a
 * connection tip. initViews must run before either request, because both callbacks write into
 * views and adapters that initViews prepares.
 */
package com.dorvolia.land.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dorvolia.land.R;
import com.dorvolia.land.network.NetEvent;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.work.bean.AppInfo;
import com.dorvolia.land.work.bean.BannerInfo;
import com.dorvolia.land.work.bean.ProductInfo;
import com.dorvolia.land.work.bean.WorkInfo;
import com.dorvolia.land.work.controller.GetAppController;
import com.dorvolia.land.work.controller.GetProductController;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.LoginEvent;
import unnamed.LoginManager;
import unnamed.WorkEntryAdapter;
import unnamed.WorkFragmentBinding;
import unnamed.Logger;
import unnamed.ImageLoader;
import unnamed.WorkViewModel;
import androidx.databinding.DataBindingUtil;

/***
 * 工作页面
 */
public class WorkFragment extends BaseFragment {
    /**
     * The binding of this fragment's view; getBinding and every handler below read this one field.
     */
    public WorkFragmentBinding binding;
    /**
     * Created in initViews; showMonitorEntries must not run before that, since it calls setData on
     * this field.
     */
    public WorkEntryAdapter monitorAdapter;
    public WorkEntryAdapter processAdapter;
    /**
     * Scoped to the owner that getSafeContext is cast to, so every caller using that same owner
     * gets this same instance and its LiveData values.
     */
    public WorkViewModel viewModel;

    public boolean firstLoad = true;

    public WorkFragmentBinding getBinding() {
        return binding;
    }

    public List<BannerInfo> banners = new ArrayList<>();

    /**
     * Requests the product list and maps product codes to entry groups. A successful response with
     * a null or empty list hides both groups. A non-empty list only turns groups on and never
     * hides one, which is why onLoginEvent calls hideEntries first. An unsuccessful response or an
     * error leaves visibility unchanged. Example: codes "P_AI_CAM" and "P_TIXI" show both groups,
     * while "P_TIXI_2" alone shows neither.
     */
    public void loadProducts() {
        new GetProductController(getSafeContext(), new GetProductController.Callback() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(BaseResponse<List<ProductInfo>> result) {
                if (result.success) {
                    List<ProductInfo> listResponse = result.result;
                    if (listResponse == null || listResponse.size() <= 0) {
                        hideEntries();
                    } else {
                        for (ProductInfo info : listResponse) {
                            if (info != null) {
                                String code = info.getCode();
                                // A substring match, so several codes containing "P_AI" each call
                                // showMonitorEntries again and just rebuild the same two entries.
                                if (code.contains("P_AI")) {
                                    showMonitorEntries();
                                }
                                // An exact match, unlike the substring test above.
                                if ("P_TIXI".equals(code)) {
                                    showProcessEntries();
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        }).request();
    }

    /**
     * GONE removes both layouts from layout as well as from sight; the adapters keep their last
     * data until the next show call replaces it.
     */
    public final void hideEntries() {
        binding.processLayout.setVisibility(View.GONE);
        binding.monitorLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the monitor group and replaces its adapter data with a fixed list of two entries. The
     * order of the add calls sets the order in the grid.
     */
    public final void showMonitorEntries() {
        binding.monitorLayout.setVisibility(View.VISIBLE);
        List<AppInfo> entries = new ArrayList<>();
        AppInfo videoEntry = new AppInfo();
        videoEntry.setAppIcon("icon/监控告警@3x.png");
        videoEntry.setAppName(getString(R.string.work_video));
        videoEntry.setUri("/hknative/video/list");

        entries.add(videoEntry);

        AppInfo warningEntry = new AppInfo();
        warningEntry.setAppIcon("icon/智能监控@3x.png");
        warningEntry.setAppName(getString(R.string.work_warning));
        warningEntry.setUri("/hknative/warn/list");

        entries.add(warningEntry);

        monitorAdapter.setData(entries);
    }

    /**
     * Shows the process group with five fixed entries. In the four-column grid they fill one row
     * of four, plus a second row holding the fifth entry.
     */
    public final void showProcessEntries() {
        binding.processLayout.setVisibility(View.VISIBLE);
        List<AppInfo> entries = new ArrayList<>();
        AppInfo todoEntry = new AppInfo();
        todoEntry.setAppIcon("icon/面试管理@3x.png");
        todoEntry.setAppName(getString(R.string.work_process_todo));
        todoEntry.setUri("/hknative/process/todo");

        entries.add(todoEntry);

        AppInfo endEntry = new AppInfo();
        endEntry.setAppIcon("icon/培训管理@3x.png");
        endEntry.setAppName(getString(R.string.work_process_end));
        endEntry.setUri("/hknative/process/end");

        entries.add(endEntry);

        AppInfo sendEntry = new AppInfo();
        sendEntry.setAppIcon("icon/船员调配@3x.png");
        sendEntry.setAppName(getString(R.string.work_process_send));
        sendEntry.setUri("/hknative/process/send");

        entries.add(sendEntry);

        AppInfo copyEntry = new AppInfo();
        copyEntry.setAppIcon("icon/船员信息@3x.png");
        copyEntry.setAppName(getString(R.string.work_process_copy));
        copyEntry.setUri("/hknative/process/copy");

        entries.add(copyEntry);

        AppInfo startEntry = new AppInfo();
        startEntry.setAppIcon("icon/交接班记录@3x.png");
        startEntry.setAppName(getString(R.string.work_process_start));
        startEntry.setUri("/hknative/process/start");

        entries.add(startEntry);

        processAdapter.setData(entries);
    }

    /**
     * Fetches the banner list. A null result leaves the current banners untouched, and an error
     * only stops auto-scrolling.
     */
    public final void loadBanners() {
        new GetAppController(getSafeContext(), new GetAppController.Callback() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(WorkInfo result) {
                if (result != null) {
                    binding.bannerView.setBanners(result.getSysBannerList());
                }
            }

            @Override
            public void onError(Throwable e) {
                binding.bannerView.stopAutoScroll();
            }
        }).request();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.work_fragment, container, false);
        // Paired with unregister in onDestroyView, so event handlers only run while this view
        // exists.
        EventBus.getDefault().register(this);

        fitHeightToScreen(binding.topView);

        // Must come before the two loads, whose callbacks touch the adapters and bannerView.
        initViews();

        loadBanners();

        loadProducts();

        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so it can touch views directly. Hiding both groups first
     * clears any group the new account no longer has before products are reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        Logger.log("WorkFragment", "onLoginEvent");
        ImageLoader.load(binding.avatarView,
                LoginManager.getInstance().getHeadImage());
        hideEntries();
        loadBanners();
        loadProducts();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetEvent(NetEvent event) {
        int type = event.getType();
        Logger.log("WorkFragment", "onNetEvent type:" + type);
        // Type 1 shows the connection-failure tip; any other type hides it.
        if (type == 1) {
            binding.netTipView.setVisibility(View.VISIBLE);
            binding.netTipView.setTip(R.string.netConnectFailed);
            binding.netTipView.setVisible(true);
        } else {
            binding.netTipView.setVisibility(View.GONE);
        }
    }


    /**
     * Loads the avatar, creates both adapters with four-column grids, and attaches two observers
     * to the shared ViewModel.
     */
    public final void initViews() {
        fitHeightToScreen(binding.topView);

        ImageLoader.load(binding.avatarView,
                LoginManager.getInstance().getHeadImage());

        monitorAdapter = new WorkEntryAdapter(getSafeContext());
        binding.monitorRecyclerView.setLayoutManager(new GridLayoutManager(getSafeContext(), 4));
        binding.monitorRecyclerView.setAdapter(monitorAdapter);

        processAdapter = new WorkEntryAdapter(getSafeContext());
        binding.processRecyclerView.setLayoutManager(new GridLayoutManager(getSafeContext(), 4));
        binding.processRecyclerView.setAdapter(processAdapter);

        // The context must implement ViewModelStoreOwner, otherwise this cast throws
        // ClassCastException.
        viewModel = new ViewModelProvider((ViewModelStoreOwner) getSafeContext()).get(WorkViewModel.class);
        // Bound to the view lifecycle, so the observer stops with the view and is added again on
        // every onCreateView. LiveData delivers its current value on observe, so a stored true
        // triggers loadProducts straight away.
        viewModel.loadingState.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True pauses banner scrolling and reloads products; false resumes scrolling.
                if (aBoolean) {
                    binding.bannerView.stopAutoScroll();
                    loadProducts();
                } else {
                    binding.bannerView.startAutoScroll();
                }
            }
        });
        viewModel.isWorkTabClick.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true refreshes the avatar and banners; false does nothing.
                if (aBoolean) {
                    ImageLoader.load(binding.avatarView,
                            LoginManager.getInstance().getHeadImage());
                    loadBanners();
                }
            }
        });
    }

}
