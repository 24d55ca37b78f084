/*
 * Fetches the title data for a chat screen and publishes it through two LiveData fields, one for
 * the person of a one-to-one room and one for the group of a group room. The caller calls
 * loadPerson or loadGroup to match the room type and observes the matching field. It is a plain
 * class built with a Context, not a lifecycle ViewModel.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.dorvolia.land.notice.controller.QueryGroupController;
import com.dorvolia.land.notice.controller.QueryUserController;
import com.dorvolia.land.notice.response.CreateGroupResponses;
import com.dorvolia.land.notice.response.PersonInfo;

/**
 * The chat screen's title data: the person of a one-to-one room or the group of a group room.
 */
public class MessageViewModel {
    public final MutableLiveData<PersonInfo> personLiveData = new MutableLiveData<>();
    public final MutableLiveData<CreateGroupResponses> groupLiveData = new MutableLiveData<>();
    /**
     * Passed to each controller that a load call creates.
     */
    private final Context context;

    public MessageViewModel(Context context) {
        this.context = context;
    }

    /**
     * Only a successful reply reaches personLiveData. On an error nothing is posted, so observers
     * keep whatever value they had before.
     */
    public void loadPerson(String userId) {
        new QueryUserController(context, new QueryUserController.QueryUserListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(PersonInfo result) {
                personLiveData.setValue(result);
            }

            @Override
            public void onError(Throwable error) {
            }
        }).queryUser(userId);
    }

    /**
     * As with loadPerson, a failed query leaves groupLiveData unchanged and nothing is reported.
     */
    public void loadGroup(String groupId) {
        new QueryGroupController(context, new QueryGroupController.QueryGroupListener() {
            @Override
            public void onSuccess(CreateGroupResponses group) {
                groupLiveData.setValue(group);
            }

            @Override
            public void onError(Throwable error) {
            }
        }).queryGroup(groupId);
    }
}
