/*
 * Fetches a ship's crew into persons and sends a handling as one request, putting the reply into
 * submitResult. selectedPersons is only held here so the screens can share it. Both calls build a
 * controller on the application context. Their listeners write the LiveData with setValue, so a
 * failure reaches observers as a null value, not an exception.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorvolia.land.base.HkApplication;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.warn.controller.WarnDealController;
import com.dorvolia.land.warn.controller.WarnDealPersonController;
import com.dorvolia.land.warn.request.WarnDealPersonRequest;
import com.dorvolia.land.warn.request.WarnHandleRequest;
import com.dorvolia.land.warn.response.WarnDealPerson;

import java.util.ArrayList;
import java.util.List;

/**
 * The handling form's state: the ship's crew to pick from, the people picked, and the answer to
 * the submit (handled: status 5).
 */
public class DealPersonViewModel extends ViewModel {
    /**
     * Set to null when loading fails, so observers treat null as the error case.
     */
    private final MutableLiveData<List<WarnDealPerson>> persons = new MutableLiveData<>();
    private final MutableLiveData<List<WarnDealPerson>> selectedPersons = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse<String>> submitResult = new MutableLiveData<>();

    public MutableLiveData<List<WarnDealPerson>> getPersons() {
        return persons;
    }

    public MutableLiveData<List<WarnDealPerson>> getSelectedPersons() {
        return selectedPersons;
    }

    public MutableLiveData<BaseResponse<String>> getSubmitResult() {
        return submitResult;
    }

    /**
     * Each call builds a fresh request and controller; the listener ignores onStart.
     */
    public void loadPersons(String shipId) {
        WarnDealPersonRequest request = new WarnDealPersonRequest();
        request.setShipId(shipId);
        new WarnDealPersonController(HkApplication.getInstance(), new WarnDealPersonController.WarnDealPersonListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(BaseResponse<List<WarnDealPerson>> response) {
                persons.setValue(response.result);
            }

            @Override
            public void onError(Throwable error) {
                persons.setValue(null);
            }
        }).submit(request);
    }

    public void submit(String warningId, String remarks, String handleType, List<String> images, List<WarnDealPerson> people) {
        // Codes and names are collected in the same order, so the nth entry of each joined text
        // belongs to one person. For example, two people give "c1,c2" and "n1,n2".
        List<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (WarnDealPerson person : people) {
            ids.add(person.getCode());
            names.add(person.getName());
        }
        WarnHandleRequest request = new WarnHandleRequest();
        request.setWarningId(warningId);
        request.setRemarks(remarks);
        request.setHandleType(handleType);
        // An empty list joins to an empty string, and a single item joins to itself with no comma.
        request.setFileAddress(String.join(",", images));
        request.setCrewIds(String.join(",", ids));
        request.setCrewNames(String.join(",", names));
        request.setStatus("5");
        new WarnDealController(HkApplication.getInstance(), new WarnDealController.WarnDealListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                submitResult.setValue(response);
            }

            @Override
            public void onError(Throwable error) {
                // Null stands for the error path, so observers must check for null before reading
                // the response.
                submitResult.setValue(null);
            }
        }).submit(request);
    }
}
