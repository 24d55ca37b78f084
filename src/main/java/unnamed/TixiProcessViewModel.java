/*
 * Loads two lists of startable forms into LiveData, each through its own controller built on the
 * application instance and filtered by name and project. Both load methods build a request, start
 * a new controller and publish the listener's result with setValue, so the callbacks must come on
 * the main thread. Besides the error case, null also arrives when a successful response carries no
 * result, so observers of either list must handle it.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorvolia.land.base.HkApplication;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.tixi.controller.TixiCommonProcessController;
import com.dorvolia.land.tixi.controller.TixiMyProcessController;
import com.dorvolia.land.tixi.request.CommonProcessRequest;
import com.dorvolia.land.tixi.request.MyProcessRequest;
import com.dorvolia.land.tixi.response.TixiCommonProcessResponse;
import com.dorvolia.land.tixi.response.TixiMyProcessResponse;

import java.util.ArrayList;

/**
 * The forms a user can start a process with: by group (list/group) and the most used (list/most).
 * A failed call gives null, which the screens show as the empty state.
 */
public class TixiProcessViewModel extends ViewModel {
    private final MutableLiveData<ArrayList<TixiMyProcessResponse>> myProcesses = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<TixiCommonProcessResponse>> commonProcesses = new MutableLiveData<>();

    public MutableLiveData<ArrayList<TixiMyProcessResponse>> getMyProcessList() {
        return myProcesses;
    }

    public MutableLiveData<ArrayList<TixiCommonProcessResponse>> getCommonProcessList() {
        return commonProcesses;
    }

    /**
     * name and project go into MyProcessRequest as given; this method does not check or trim them.
     */
    public void loadMyProcess(String name, String project) {
        MyProcessRequest request = new MyProcessRequest();
        request.setName(name);
        request.setProject(project);
        new TixiMyProcessController(HkApplication.getInstance(), new TixiMyProcessController.Listener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(BaseResponse<ArrayList<TixiMyProcessResponse>> response) {
                // response.result is published as it is, so observers receive the list object from
                // the response itself.
                myProcesses.setValue(response.result);
            }

            @Override
            public void onError(Throwable e) {
                myProcesses.setValue(null);
            }
        }).requestMyProcess(request);
    }

    public void loadCommonProcess(String name, String project) {
        CommonProcessRequest request = new CommonProcessRequest();
        request.setName(name);
        request.setProject(project);
        new TixiCommonProcessController(HkApplication.getInstance(), new TixiCommonProcessController.Listener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(BaseResponse<ArrayList<TixiCommonProcessResponse>> response) {
                // Mirrors loadMyProcess: the common-process result, possibly null, replaces the
                // previous value.
                commonProcesses.setValue(response.result);
            }

            @Override
            public void onError(Throwable e) {
                commonProcesses.setValue(null);
            }
        }).requestCommonProcess(request);
    }
}
