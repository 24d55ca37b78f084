/*
 * Holds five LiveData values that the process list screens observe: the groups, the to-do page,
 * the applied page, a refresh flag and the to-do total. Each load builds a request from the
 * screen's filters and a new controller, and the controller's callback writes the answer into the
 * matching LiveData. Loading the groups also empties both item lists. The to-do query serves both
 * the list and the badge, chosen by a flag. The callbacks use setValue, which LiveData allows only
 * on the main thread.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorvolia.land.base.HkApplication;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.tixi.controller.TixiSendListController;
import com.dorvolia.land.tixi.controller.TixiTodoListController;
import com.dorvolia.land.tixi.request.SendRequest;
import com.dorvolia.land.tixi.request.TodoRequest;
import com.dorvolia.land.tixi.response.TixiRootResponse;
import com.dorvolia.land.tixi.response.TixiSendItemResponse;
import com.dorvolia.land.tixi.response.TixiSendResponse;
import com.dorvolia.land.tixi.response.TixiTodoItemResponse;
import com.dorvolia.land.tixi.response.TixiTodoResponse;

import java.util.ArrayList;

/**
 * The to-do and applied lists (process/todo, process/apply), their groups, the to-do count of the
 * processes tab and its refresh signal.
 */
public class TixiViewModel extends ViewModel {
    private final MutableLiveData<ArrayList<TixiRootResponse>> roots = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<TixiTodoItemResponse>> todoItems = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<TixiSendItemResponse>> sendItems = new MutableLiveData<>();
    /**
     * This class never writes the refresh flag; other code sets it and observes it through
     * refreshSignal.
     */
    private final MutableLiveData<Boolean> refresh = new MutableLiveData<>();
    private final MutableLiveData<Integer> badge = new MutableLiveData<>();

    public MutableLiveData<ArrayList<TixiRootResponse>> rootListData() {
        return roots;
    }

    public MutableLiveData<ArrayList<TixiTodoItemResponse>> todoItemListData() {
        return todoItems;
    }

    public MutableLiveData<ArrayList<TixiSendItemResponse>> sendItemListData() {
        return sendItems;
    }

    public MutableLiveData<Boolean> refreshSignal() {
        return refresh;
    }

    public MutableLiveData<Integer> badgeCount() {
        return badge;
    }

    public void loadRootList() {
        // The lambda is a callback passed to ProcessRoots.load. When it runs, it replaces both
        // item lists with new empty lists, and observers of those lists see zero rows.
        ProcessRoots.load(roots, () -> {
            todoItems.setValue(new ArrayList<>());
            sendItems.setValue(new ArrayList<>());
        });
    }

    public void loadTodoItems(int page, int pageSize, String groupId, String keyword, String startTime, String endTime) {
        queryTodo(page, pageSize, groupId, keyword, startTime, endTime, false);
    }

    /** The first page of the to-do list, for its count (the badge of the processes tab). */
    public void loadTixiList(int page, int pageSize, String groupId, String keyword, String startTime, String endTime) {
        queryTodo(page, pageSize, groupId, keyword, startTime, endTime, true);
    }

    private void queryTodo(int page, int pageSize, String groupId, String keyword, String startTime, String endTime, boolean count) {
        TodoRequest request = new TodoRequest();
        request.setPageNo(page);
        request.setPageSize(pageSize);
        request.setGroupId(groupId);
        // The search keyword is sent as the process definition name.
        request.setProcessDefinitionName(keyword);
        request.setStartTime(startTime);
        request.setEndTime(endTime);
        new TixiTodoListController(HkApplication.getInstance(), new TixiTodoListController.TodoListCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(BaseResponse<TixiTodoResponse> response) {
                if (count) {
                    // A missing result counts as 0. Otherwise the badge shows the total the server
                    // reports, not the size of the requested page.
                    badge.setValue(response.result != null ? response.result.getTotal() : 0);
                } else {
                    // ProcessRoots.records receives null when the result is missing, and it
                    // decides what list that becomes.
                    todoItems.setValue(ProcessRoots.records(response.result != null ? response.result.getRecords() : null));
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed badge query keeps the last count. A failed list query sets an empty
                // list, the same as a page with no records.
                if (!count) {
                    todoItems.setValue(new ArrayList<>());
                }
            }
        }).queryTodoList(request);
    }

    public void loadSendItems(int page, int pageSize, String status, String groupId, String keyword, String startTime, String endTime) {
        SendRequest request = new SendRequest();
        request.setPageNo(page);
        request.setPageSize(pageSize);
        // The status filter is sent as the process type.
        request.setProcessType(status);
        request.setGroupId(groupId);
        request.setProcessDefinitionName(keyword);
        request.setStartTime(startTime);
        request.setEndTime(endTime);
        new TixiSendListController(HkApplication.getInstance(), new TixiSendListController.Listener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(BaseResponse<TixiSendResponse> response) {
                sendItems.setValue(ProcessRoots.records(response.result != null ? response.result.getRecords() : null));
            }

            @Override
            public void onError(Throwable e) {
                // Errors show as an empty applied list, with nothing to tell them apart from a
                // page with no records.
                sendItems.setValue(new ArrayList<>());
            }
        }).requestSendList(request);
    }
}
