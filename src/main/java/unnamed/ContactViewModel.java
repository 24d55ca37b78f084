package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorvolia.land.contact.response.OrgInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Shared by the contacts tab's host: the number of unread new contact requests, as a string.
 * Shared by the screens of a group launch: the people and departments picked (selectedOrgs) and
 * the group's present members (groupMembers).
 */
public class ContactViewModel extends ViewModel {
    public MutableLiveData<String> unreadCount = new MutableLiveData<>();
    public MutableLiveData<List<OrgInfo>> selectedOrgs = new MutableLiveData<>();
    public MutableLiveData<List<OrgInfo>> groupMembers = new MutableLiveData<>();

    public void saveCheckedMap(Map<String, OrgInfo> checked) {
        saveCheckedList(new ArrayList<>(checked.values()));
    }

    public void saveCheckedList(List<OrgInfo> checked) {
        selectedOrgs.setValue(new ArrayList<>(checked));
    }
}
