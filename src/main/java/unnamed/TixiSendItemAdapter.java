/*
 * Supplies the four strings that ProcessItemAdapter asks of each applied-list response: the
 * process definition name as title, a detail line, the result of processPage for the process
 * instance id, and the business key.
 */
package unnamed;

import android.content.Context;

import com.dorvolia.land.tixi.response.TixiSendItemResponse;

/**
 * Rows of the applied list: name; group, status and start time.
 */
public class TixiSendItemAdapter extends ProcessItemAdapter<TixiSendItemResponse> {

    public TixiSendItemAdapter(Context context) {
        super(context);
    }

    @Override
    String title(TixiSendItemResponse item) {
        return item.getProcessDefinitionName();
    }

    @Override
    String line(TixiSendItemResponse item) {
        // Fields are joined with " · "; string concatenation turns a null status or start time
        // into the text "null".
        return groupName(item.getGroupId()) + " · " + item.getStatus() + " · " + item.getStartTime();
    }

    @Override
    String url(TixiSendItemResponse item) {
        return processPage(item.getProcessInstanceId());
    }

    @Override
    String businessKey(TixiSendItemResponse item) {
        return item.getBusinessKey();
    }
}
