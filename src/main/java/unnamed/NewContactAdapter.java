/*
 * Binds each contact request into a ContactRowAdapter row: the user name, the remarks, and an
 * action button whose text and enabled state follow the handle flag. A tap on the button passes
 * that row's item to the listener given by setListener, and updateItem redraws one row after its
 * item has changed.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.dorvolia.land.contact.response.NewContactInfo;

/**
 * The contact requests with their reasons; an open request has an "accept" button, an accepted
 * one says so.
 */
public class NewContactAdapter extends ContactRowAdapter<NewContactInfo> {

    public interface Listener {
        void onAgree(NewContactInfo info);
    }

    public Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void updateItem(NewContactInfo info) {
        // The row is found with indexOf, which compares by equals, so the item passed in must
        // equal one already in items; indexOf gives -1 when none does.
        notifyItemChanged(items.indexOf(info));
    }

    @Override
    public void bind(Row row, final NewContactInfo info) {
        row.name.setText(info.getUserName());
        row.detail.setText(info.getRemarks());
        row.action.setVisibility(View.VISIBLE);
        // Only the exact string "1" counts as agreed. A null flag or any other value leaves the
        // button enabled and showing the agree text.
        boolean agreed = TextUtils.equals("1", info.getHandleFlag());
        row.action.setText(agreed ? R.string.contact_agreed : R.string.contact_agree);
        row.action.setEnabled(!agreed);
        row.action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAgree(info);
                }
            }
        });
    }
}
