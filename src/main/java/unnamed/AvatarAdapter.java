package unnamed;

import android.content.Context;

import com.dorvolia.land.contact.response.OrgInfo;

/**
 * The members (or departments) picked so far, by name.
 */
public class AvatarAdapter extends ContactRowAdapter<OrgInfo> {

    public AvatarAdapter(Context context) {
    }

    @Override
    public void bind(Row row, OrgInfo info) {
        row.name.setText(info.getUserName() != null ? info.getUserName() : info.getName());
    }
}
