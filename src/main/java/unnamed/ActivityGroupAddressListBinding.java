/*
 * Gives the department-by-department picking screen public final handles to its views: after the
 * ContactLayoutBinding constructor runs, each view is resolved once by layout id through find. It
 * holds a title area with its own cancel, back and submit controls, the search box, the
 * picked-people strip, the organisation list with its indicator, an empty hint and a summary row.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvolia.land.view.OrgIndicatorVIew;
import com.dorvolia.land.view.SearchEmptyView;
import com.dorvolia.land.view.SearchLayout;

/**
 * Binding of activity_group_address_list: the organisation, one department at a time, to pick people from.
 */
public class ActivityGroupAddressListBinding extends ContactLayoutBinding {
    /**
     * Typed as a plain View, so the title text and the three buttons are separate fields rather
     * than reached through a title-bar type.
     */
    public final View titleBar;
    public final TextView titleText;
    public final SearchLayout searchLayout;
    public final View selectedLayout;
    public final View cancelButton;
    public final View backButton;
    /**
     * A TextView rather than a bare View, so both its text and its clicks can be set.
     */
    public final TextView submitButton;
    public final RecyclerView selectedRecycler;
    public final RecyclerView orgRecycler;
    public final SearchEmptyView emptyHint;
    public final OrgIndicatorVIew indicator;
    public final TextView summaryText;
    public final View summaryContainer;

    public ActivityGroupAddressListBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        titleBar = find(R.id.title_bar);
        titleText = find(R.id.title_text);
        searchLayout = find(R.id.search_layout);
        selectedLayout = find(R.id.selected_layout);
        cancelButton = find(R.id.cancel_button);
        backButton = find(R.id.back_button);
        submitButton = find(R.id.submit_button);
        selectedRecycler = find(R.id.selected_recycler);
        orgRecycler = find(R.id.org_recycler);
        emptyHint = find(R.id.empty_hint);
        indicator = find(R.id.indicator);
        summaryText = find(R.id.summary_text);
        summaryContainer = find(R.id.summary_container);
    }
}
