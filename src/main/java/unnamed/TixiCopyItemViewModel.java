/*
 * Holds two LiveData lists for the copied-process screen: groups loaded through ProcessRoots.load,
 * and a page of copied items fetched with TixiCopyListController. Each request method starts a new
 * controller and publishes its result with setValue, so the listener callbacks must arrive on the
 * main thread. On failure the item list receives an empty list rather than null.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorvolia.land.base.HkApplication;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.tixi.controller.TixiCopyListController;
import com.dorvolia.land.tixi.request.CopyRequest;
import com.dorvolia.land.tixi.response.TixiCopyItemResponse;
import com.dorvolia.land.tixi.response.TixiCopyResponse;
import com.dorvolia.land.tixi.response.TixiRootResponse;

import java.util.ArrayList;

/**
 * The list of processes copied to the user (process/copy) with its groups.
 */
public class TixiCopyItemViewModel extends ViewModel {
    private final MutableLiveData<ArrayList<TixiRootResponse>> roots = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<TixiCopyItemResponse>> copyItems = new MutableLiveData<>();

    public MutableLiveData<ArrayList<TixiRootResponse>> getRootData() {
        return roots;
    }

    public MutableLiveData<ArrayList<TixiCopyItemResponse>> getCopyItemData() {
        return copyItems;
    }

    public void requestRootList() {
        // The second argument, when ProcessRoots runs it, sets copyItems to an empty list so the
        // item list shows as empty.
        ProcessRoots.load(roots, () -> copyItems.setValue(new ArrayList<>()));
    }

    public void requestCopyItemList(int page, int pageSize, String status, String groupId, String keyword, String startTime, String endTime) {
        CopyRequest request = new CopyRequest();
        request.setPageNo(page);
        request.setPageSize(pageSize);
        // status fills processType and keyword fills processDefinitionName, so the search text
        // filters by process definition name.
        request.setProcessType(status);
        request.setGroupId(groupId);
        request.setProcessDefinitionName(keyword);
        request.setStartTime(startTime);
        request.setEndTime(endTime);
        new TixiCopyListController(HkApplication.getInstance(), new TixiCopyListController.Listener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(BaseResponse<TixiCopyResponse> response) {
                // A null result is passed on to ProcessRoots.records as null; otherwise the
                // result's records are passed.
                copyItems.setValue(ProcessRoots.records(response.result != null ? response.result.getRecords() : null));
            }

            @Override
            public void onError(Throwable e) {
                copyItems.setValue(new ArrayList<>());
            }
        }).requestCopyList(request);
    }
}
