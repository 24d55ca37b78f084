/*
 * Fills each result row with the found user's name and phone and an "add" button that routes to
 * the reason screen.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorvolia.land.contact.response.OutInfo;

/**
 * The people found by phone number; "add" opens the reason screen for that user.
 */
public class AddOutContactAdapter extends ContactRowAdapter<OutInfo> {

    public AddOutContactAdapter(Context context) {
    }

    @Override
    public void bind(Row row, final OutInfo info) {
        row.name.setText(info.getUserName());
        row.detail.setText(info.getPhone());
        // Shown and labelled on every bind, so each bound row offers the add action.
        row.action.setVisibility(View.VISIBLE);
        row.action.setText(R.string.contact_add);
        row.action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the found user's id under the extra_group key; info is final so that the
                // click listener can capture it.
                ARouter.getInstance().build("/hknative/contact/addOutContactReason")
                        .withString("extra_group", info.getId())
                        .navigation();
            }
        });
    }
}
