package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.dorvolia.land.base.BaseRequest;
import com.dorvolia.land.base.HkApplication;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.tixi.controller.TixiClassTypeController;
import com.dorvolia.land.tixi.response.TixiRootResponse;

import java.util.ArrayList;

/**
 * What the process lists' view models share: the groups (group/root) that the type filter offers,
 * and a list's answer handed on (an empty list when the call fails, so the screen stops loading).
 */
class ProcessRoots {

    /** Loads the groups into roots; runs failed when they can't be had. */
    static void load(MutableLiveData<ArrayList<TixiRootResponse>> roots, Runnable failed) {
        new TixiClassTypeController(HkApplication.getInstance(), new TixiClassTypeController.Listener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(BaseResponse<ArrayList<TixiRootResponse>> response) {
                if (response.result != null) {
                    roots.setValue(response.result);
                } else {
                    failed.run();
                }
            }

            @Override
            public void onError(Throwable e) {
                failed.run();
            }
        }).requestClassTypes(new BaseRequest());
    }

    /** The records of an answer, or an empty list. */
    static <T> ArrayList<T> records(ArrayList<T> records) {
        return records != null ? records : new ArrayList<>();
    }
}
