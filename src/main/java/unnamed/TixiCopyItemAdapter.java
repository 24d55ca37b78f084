package unnamed;

import android.content.Context;

import com.dorvolia.land.tixi.response.TixiCopyItemResponse;

/**
 * Rows of the list of processes copied to the user: priority and name; group, status and start time.
 */
public class TixiCopyItemAdapter extends ProcessItemAdapter<TixiCopyItemResponse> {

    public TixiCopyItemAdapter(Context context) {
        super(context);
    }

    @Override
    String title(TixiCopyItemResponse item) {
        return item.getPriorityLabel() + item.getProcessDefinitionName();
    }

    @Override
    String line(TixiCopyItemResponse item) {
        return groupName(item.getGroupId()) + " · " + item.getStatus() + " · " + item.getStartTime();
    }

    @Override
    String url(TixiCopyItemResponse item) {
        return processPage(item.getProcessInstanceId());
    }

    @Override
    String businessKey(TixiCopyItemResponse item) {
        return item.getBusinessKey();
    }
}
