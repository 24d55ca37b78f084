/*
 * Gives ProcessItemAdapter the three values it needs from each TixiCommonProcessResponse: the name
 * as the title, the code as the second line, and the url as the page to open.
 */
package unnamed;

import android.content.Context;

import com.dorvolia.land.tixi.response.TixiCommonProcessResponse;

/**
 * The most used forms; a row opens the form's page.
 */
public class CommonProcessAdapter extends ProcessItemAdapter<TixiCommonProcessResponse> {

    public CommonProcessAdapter(Context context) {
        super(context);
    }

    @Override
    String title(TixiCommonProcessResponse item) {
        return item.getName();
    }

    @Override
    String line(TixiCommonProcessResponse item) {
        return item.getCode();
    }

    @Override
    String url(TixiCommonProcessResponse item) {
        return item.getUrl();
    }
}
