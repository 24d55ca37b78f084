/*
 * Fetches one user's profile through QueryUserController and publishes it in personInfo for
 * observers.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorvolia.land.notice.controller.QueryUserController;
import com.dorvolia.land.notice.response.PersonInfo;

/**
 * Loads a user's profile (contact/getInformation/{id}) into personInfo.
 */
public class PersonInfoViewModel extends ViewModel {
    public MutableLiveData<PersonInfo> personInfo = new MutableLiveData<>();

    /**
     * personInfo keeps its value when the request fails.
     */
    public void loadPersonInfo(String userId) {
        new QueryUserController(AppContextHolder.getContext(), new QueryUserController.QueryUserListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(PersonInfo result) {
                // A null result is dropped, so observers see only real profiles and the last one
                // stays.
                if (result != null) {
                    // Uses setValue, not postValue, so this callback has to arrive on the main
                    // thread.
                    personInfo.setValue(result);
                }
            }

            @Override
            public void onError(Throwable error) {
            }
        }).queryUser(userId);
    }
}
