/*
 * Looks up the organisation screen's views through ContactLayoutBinding's find helper in the
 * constructor and keeps them in final fields. backButton, closeButton and searchEdit are typed
 * only as View, so callers can set click listeners on them but must cast for anything more
 * specific.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvolia.land.view.OrgIndicatorVIew;
import com.dorvolia.land.view.SearchEmptyView;

/**
 * Binding of activity_organization: title, back and close, search entry, breadcrumb and list.
 */
public class OrganizationBinding extends ContactLayoutBinding {
    public final TextView titleText;
    public final View backButton;
    public final View closeButton;
    public final View searchEdit;
    public final OrgIndicatorVIew indicator;
    public final RecyclerView recyclerView;
    public final SearchEmptyView emptyView;

    public OrganizationBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        titleText = find(R.id.title_text);
        backButton = find(R.id.back);
        closeButton = find(R.id.finish);
        searchEdit = find(R.id.searchEdit);
        indicator = find(R.id.indicator);
        recyclerView = find(R.id.recycler_view);
        emptyView = find(R.id.empty_view);
    }
}
