package unnamed;

import android.content.Context;

import com.dorvolia.land.contact.response.OutInfo;

/**
 * The external contacts: name and phone.
 */
public class OutContactAdapter extends ContactRowAdapter<OutInfo> {

    public OutContactAdapter(Context context) {
    }

    @Override
    public void bind(Row row, OutInfo info) {
        row.name.setText(info.getUserName());
        row.detail.setText(info.getPhone());
    }
}
