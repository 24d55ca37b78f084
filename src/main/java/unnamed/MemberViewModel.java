package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorvolia.land.contact.response.OrgInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The members picked on the search screen of the remove flow, handed back to its first screen.
 */
public class MemberViewModel extends ViewModel {
    public MutableLiveData<List<OrgInfo>> selectedLiveData = new MutableLiveData<>();

    public void submitSelected(List<OrgInfo> selected) {
        selectedLiveData.setValue(new ArrayList<>(selected));
    }
}
