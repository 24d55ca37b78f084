package unnamed;

import android.content.Context;

import com.dorvolia.land.contact.response.OrgInfo;

/**
 * A group's members: the name, and the owner (the first member) marked.
 */
public class MemberAdapter extends ContactRowAdapter<OrgInfo> {

    public MemberAdapter(Context context) {
    }

    @Override
    public void bind(Row row, OrgInfo info) {
        row.name.setText(info.getUserName());
        row.detail.setText(items.indexOf(info) == 0 ? R.string.group_owner : R.string.group_member);
    }
}
