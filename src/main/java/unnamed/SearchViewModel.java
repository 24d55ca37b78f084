/*
 * Runs the global search in two independent parts. searchMessages queries the message database at
 * once and sets messages. searchContacts makes a server request through a new SearchController,
 * and its listener sets orgs and groups together. On success a missing list becomes an empty one,
 * and on error both become empty, so observers of orgs and groups get a list, never null.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorvolia.land.base.HkApplication;
import com.dorvolia.land.contact.response.OrgInfo;
import com.dorvolia.land.dao.entitiy.MessageInfo;
import com.dorvolia.land.notice.response.CreateGroupResponses;
import com.dorvolia.land.search.controller.SearchController;
import com.dorvolia.land.search.response.SearchResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The global search: the user's messages holding the keyword (message database), and the people
 * and groups the server finds for it. Each list is set once per search, empty when none.
 */
public class SearchViewModel extends ViewModel {
    public MutableLiveData<List<MessageInfo>> messages = new MutableLiveData<>();
    public MutableLiveData<List<OrgInfo>> orgs = new MutableLiveData<>();
    public MutableLiveData<List<CreateGroupResponses>> groups = new MutableLiveData<>();

    public void searchMessages(String keyword) {
        messages.setValue(DatabaseManager.getInstance().getMessageDao().searchMessages(1, keyword));
    }

    public void searchContacts(String keyword) {
        // A new controller is made for each call, so overlapping searches do not cancel each
        // other, and whichever reply arrives last sets the lists.
        new SearchController(HkApplication.getInstance(), new SearchController.SearchListener() {
            @Override
            public void onSuccess(SearchResponse response) {
                orgs.setValue(response.getFriendVoList() == null ? new ArrayList<>() : response.getFriendVoList());
                groups.setValue(response.getGroupVoList() == null ? new ArrayList<>() : response.getGroupVoList());
            }

            @Override
            public void onError(Throwable e) {
                // A failure clears both lists, so results from the previous keyword are not left
                // on screen.
                orgs.setValue(new ArrayList<>());
                groups.setValue(new ArrayList<>());
            }
        }).search(keyword);
    }
}
