package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of login_select_company: the company list and its heading. RecyclerItemBinding fills them.
 */
public abstract class RecyclerItemBindingBase extends ViewDataBinding {
    public final RecyclerView rvCompany;
    public final TextView tvWarnStorage;

    public RecyclerItemBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView rvCompany, TextView tvWarnStorage) {
        super(bindingComponent, root, localFieldCount);
        this.rvCompany = rvCompany;
        this.tvWarnStorage = tvWarnStorage;
    }

    /**
     * The layout declares no variables, so no variable is ever taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
