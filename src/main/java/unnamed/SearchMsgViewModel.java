package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorvolia.land.dao.entitiy.MessageInfo;

import java.util.List;

/**
 * A chat's text messages holding a keyword, from the message database.
 */
public class SearchMsgViewModel extends ViewModel {
    public MutableLiveData<List<MessageInfo>> results = new MutableLiveData<>();

    public void search(String keyword, String roomId) {
        results.setValue(DatabaseManager.getInstance().getMessageDao().searchRoomMessages(roomId, keyword));
    }
}
