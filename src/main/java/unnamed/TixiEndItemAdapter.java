/*
 * Fills ProcessItemAdapter's per-row hooks for handled processes and adds public wrappers around
 * its list setters.
 */
package unnamed;

import android.content.Context;

import com.dorvolia.land.tixi.response.TixiRootResponse;

import java.util.List;
import com.dorvolia.land.tixi.response.TixiEndItemResponse;

/**
 * Rows of the handled list: name; group, status and start time.
 */
public class TixiEndItemAdapter extends ProcessItemAdapter<TixiEndItemResponse> {

    public TixiEndItemAdapter(Context context) {
        super(context);
    }

    @Override
    String title(TixiEndItemResponse item) {
        return item.getProcessDefinitionName();
    }

    @Override
    String line(TixiEndItemResponse item) {
        // Joins three parts with " · "; with group name Finance, status approved and start time
        // 09:30 the line reads "Finance · approved · 09:30".
        return groupName(item.getGroupId()) + " · " + item.getStatus() + " · " + item.getStartTime();
    }

    @Override
    String url(TixiEndItemResponse item) {
        // The row's page comes from processPage applied to the process instance id; the business
        // key is supplied separately below.
        return processPage(item.getProcessInstanceId());
    }

    @Override
    String businessKey(TixiEndItemResponse item) {
        return item.getBusinessKey();
    }

    public void setRoots(List<TixiRootResponse> roots) {
        setRootList(roots);
    }

    public void setItems(List<TixiEndItemResponse> items) {
        setData(items);
    }

    public void addItems(List<TixiEndItemResponse> items) {
        addData(items);
    }
}
