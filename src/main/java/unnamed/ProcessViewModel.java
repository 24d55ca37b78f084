/*
 * Loads the handled process list page by page, and the groups for its type filter, publishing each
 * in its own LiveData. A third LiveData carries the start screen's tab switch. Each load replaces
 * the list's value, so observers get one page per call.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorvolia.land.base.HkApplication;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.tixi.controller.TixiEndListController;
import com.dorvolia.land.tixi.request.ApprovalRequest;
import com.dorvolia.land.tixi.response.TixiEndItemResponse;
import com.dorvolia.land.tixi.response.TixiEndResponse;
import com.dorvolia.land.tixi.response.TixiRootResponse;

import java.util.ArrayList;

/**
 * The handled list (process/myApproval) with its groups, and the tab switch of the start screen.
 */
public class ProcessViewModel extends ViewModel {
    private final MutableLiveData<ArrayList<TixiRootResponse>> roots = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<TixiEndItemResponse>> endItems = new MutableLiveData<>();
    private final MutableLiveData<Boolean> tabChanged = new MutableLiveData<>();

    public MutableLiveData<ArrayList<TixiRootResponse>> rootLiveData() {
        return roots;
    }

    public MutableLiveData<ArrayList<TixiEndItemResponse>> endItemsLiveData() {
        return endItems;
    }

    public MutableLiveData<Boolean> tabChangedLiveData() {
        return tabChanged;
    }

    public void loadRoots() {
        // When the groups can't be had, an empty list goes to endItems so the list screen stops
        // loading.
        ProcessRoots.load(roots, () -> endItems.setValue(new ArrayList<>()));
    }

    public void loadEndItems(int page, int pageSize, String status, String groupId, String keyword, String startTime, String endTime) {
        ApprovalRequest request = new ApprovalRequest();
        request.setPageNo(page);
        request.setPageSize(pageSize);
        // status goes out as the process type and keyword as the definition name; page and page
        // size pass unchanged.
        request.setProcessType(status);
        request.setGroupId(groupId);
        request.setProcessDefinitionName(keyword);
        request.setStartTime(startTime);
        request.setEndTime(endTime);
        new TixiEndListController(HkApplication.getInstance(), new TixiEndListController.Listener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(BaseResponse<TixiEndResponse> response) {
                // A null result or null records both turn into an empty list.
                endItems.setValue(ProcessRoots.records(response.result != null ? response.result.getRecords() : null));
            }

            @Override
            public void onError(Throwable e) {
                // Errors also yield an empty list, so a failed page looks the same as the end of
                // the data.
                endItems.setValue(new ArrayList<>());
            }
        }).requestEndList(request);
    }
}
