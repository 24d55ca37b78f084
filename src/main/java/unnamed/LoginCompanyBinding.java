/*
 * Holds three views of the select-company screen: the content container, the back arrow and the
 * binding of the included company list. They are final fields, and because the class is abstract a
 * concrete subclass must pass all three in through the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_select_company that LoginCompanyActivity uses; the company list is the included login_select_company.
 */
public abstract class LoginCompanyBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final ImageView ivBack;
    public final RecyclerItemBindingBase layoutCompanyList;

    public LoginCompanyBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout contentLayout, ImageView ivBack, RecyclerItemBindingBase layoutCompanyList) {
        // localFieldCount goes unchanged to ViewDataBinding, which sizes its tracking of
        // observable fields by it.
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.ivBack = ivBack;
        this.layoutCompanyList = layoutCompanyList;
    }
}
