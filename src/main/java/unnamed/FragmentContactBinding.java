/*
 * Looks up the views of the contacts tab once, in the constructor, through find from
 * ContactLayoutBinding. It keeps them in final fields so screen code reads them without further
 * lookups. Only the tenant name, organisation name and avatar are exposed with content types; the
 * rest are plain views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of fragment_contact: the company header, the current organisation and the entries.
 */
public class FragmentContactBinding extends ContactLayoutBinding {
    public final View topBar;
    public final TextView tenantNameText;
    public final ImageView avatarImage;
    public final View searchLayout;
    public final View addOutContactButton;
    public final View currentOrgLayout;
    public final View currentOrgDivider;
    public final TextView orgNameText;
    public final View organizationLayout;
    public final View outContactLayout;
    public final View newContactLayout;

    /**
     * Every lookup happens here, after the superclass constructor; renaming an id in the layout
     * needs a matching change here.
     */
    public FragmentContactBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        topBar = find(R.id.top_bar);
        tenantNameText = find(R.id.tenant_name_text);
        avatarImage = find(R.id.avatar_image);
        searchLayout = find(R.id.search_layout);
        addOutContactButton = find(R.id.add_out_contact_button);
        currentOrgLayout = find(R.id.current_org_layout);
        currentOrgDivider = find(R.id.current_org_divider);
        orgNameText = find(R.id.org_name_text);
        organizationLayout = find(R.id.organization_layout);
        outContactLayout = find(R.id.out_contact_layout);
        newContactLayout = find(R.id.new_contact_layout);
    }
}
