/*
 * Supplies ProcessItemAdapter with the strings of each to-do response: title, detail line, the
 * processPage result for the process instance id, and the business key. These match the applied
 * list except for a priority label placed before the title.
 */
package unnamed;

import android.content.Context;

import com.dorvolia.land.tixi.response.TixiTodoItemResponse;

/**
 * Rows of the to-do list: priority and name; group, status and start time.
 */
public class TixiTodoItemAdapter extends ProcessItemAdapter<TixiTodoItemResponse> {

    public TixiTodoItemAdapter(Context context) {
        super(context);
    }

    @Override
    String title(TixiTodoItemResponse item) {
        // No separator is added, so any spacing must come from the label itself; a label "[High]"
        // and the name "Leave" give "[High]Leave".
        return item.getPriorityLabel() + item.getProcessDefinitionName();
    }

    @Override
    String line(TixiTodoItemResponse item) {
        // Same detail format as the applied list: group name, status and start time joined with "
        // · ".
        return groupName(item.getGroupId()) + " · " + item.getStatus() + " · " + item.getStartTime();
    }

    @Override
    String url(TixiTodoItemResponse item) {
        return processPage(item.getProcessInstanceId());
    }

    @Override
    String businessKey(TixiTodoItemResponse item) {
        return item.getBusinessKey();
    }
}
