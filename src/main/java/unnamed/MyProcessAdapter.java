/*
 * Flattens groups into one list of rows, each group followed by its forms, and lets
 * ProcessItemAdapter draw them through title, line and url. A row counts as a group when it has
 * items, and that decides its second line.
 */
package unnamed;

import android.content.Context;

import com.dorvolia.land.tixi.response.TixiMyProcessResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The forms by group: each group's row, then its forms' rows; a form's row opens its page.
 */
public class MyProcessAdapter extends ProcessItemAdapter<TixiMyProcessResponse> {

    public MyProcessAdapter(Context context) {
        super(context);
    }

    @Override
    public void setData(List<TixiMyProcessResponse> groups) {
        List<TixiMyProcessResponse> rows = new ArrayList<>();
        for (TixiMyProcessResponse group : groups) {
            rows.add(group);
            // For example, group A with 2 forms and group B with 1 form give the rows A, A1, A2,
            // B, B1.
            rows.addAll(group.getItems());
        }
        super.setData(rows);
    }

    @Override
    String title(TixiMyProcessResponse item) {
        return item.getName();
    }

    @Override
    String line(TixiMyProcessResponse item) {
        // A row with items shows its item count, e.g. "3" for three forms; a row without items
        // shows its code.
        return item.getItems().isEmpty() ? item.getCode() : item.getItems().size() + "";
    }

    @Override
    String url(TixiMyProcessResponse item) {
        // An empty url is returned as null, so an empty url and a missing url look the same to the
        // caller.
        return item.getUrl().isEmpty() ? null : item.getUrl();
    }
}
