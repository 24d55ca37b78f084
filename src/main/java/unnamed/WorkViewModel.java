package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Shared by MainActivity and the work tab. isWorkTabClick is true when the work tab is entered and
 * false when another tab is.
 */
public class WorkViewModel extends ViewModel {
    public MutableLiveData<Boolean> isWorkTabClick = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
}
