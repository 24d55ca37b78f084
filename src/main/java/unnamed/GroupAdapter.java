/*
 * Shows groups in the rows of ContactRowAdapter, one group per row, with its name and member
 * count.
 */
package unnamed;

import android.content.Context;

import com.dorvolia.land.notice.response.CreateGroupResponses;

/**
 * Groups found by a keyword: the name and the member count.
 */
public class GroupAdapter extends ContactRowAdapter<CreateGroupResponses> {
    public String keyword;

    public GroupAdapter(Context context) {
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void bind(Row row, CreateGroupResponses group) {
        row.name.setText(group.getName());
        // The member count fills the format argument of lu_group_members, resolved with the row's
        // context.
        row.detail.setText(row.itemView.getContext().getString(R.string.lu_group_members, group.getMemberNum()));
    }
}
