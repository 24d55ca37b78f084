package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Date;

/**
 * Shared by MainActivity and the my tab: the time the my tab was last entered.
 */
public class PersonViewModel extends ViewModel {
    public MutableLiveData<Date> isMyTabClick = new MutableLiveData<>();
}
