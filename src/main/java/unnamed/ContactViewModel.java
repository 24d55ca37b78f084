package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Shared by the contacts tab's host: the number of unread new contact requests, as a string.
 */
public class ContactViewModel extends ViewModel {
    public MutableLiveData<String> unreadCount = new MutableLiveData<>();
}
