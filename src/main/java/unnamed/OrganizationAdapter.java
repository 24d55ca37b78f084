package unnamed;

import android.content.Context;
import android.view.View;

import com.dorvolia.land.contact.response.OrgInfo;

/**
 * One level of the organisation: departments (with their head count) and people; a tap hands the
 * entry to the listener.
 */
public class OrganizationAdapter extends ContactRowAdapter<OrgInfo> {

    public interface OnItemClickListener {
        void onItemClick(OrgInfo info);
    }

    public OnItemClickListener listener;

    public OrganizationAdapter(Context context) {
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(Row row, final OrgInfo info) {
        row.name.setText(info.getName());
        row.detail.setText(info.getCount());
        row.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(info);
                }
            }
        });
    }
}
