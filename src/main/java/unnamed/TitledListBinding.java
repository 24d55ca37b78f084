/*
 * Holds final references to two text inputs, a recycler list, an empty-state text and a title bar
 * on top of the data binding base class.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvolia.land.view.TitleBar;

public abstract class TitledListBinding extends ViewDataBinding {
  public final AppCompatEditText inputFirst;
  public final AppCompatEditText inputSecond;
  public final TextView emptyText;
  public final RecyclerView recyclerList;
  public final TitleBar titleBar;
  /**
   * The view arguments follow this order, not the field order: the list and title bar come before
   * the empty-state text, so callers must pass them to match.
   */
  public TitledListBinding(final Object _bindingComponent,final View _root,final int _localFieldCount,
      AppCompatEditText inputFirst,AppCompatEditText inputSecond,RecyclerView recyclerList,
      TitleBar titleBar,TextView emptyText) {
    super(_bindingComponent,_root,_localFieldCount);
    
    this.inputFirst = inputFirst;
    this.inputSecond = inputSecond;
    this.recyclerList = recyclerList;
    this.titleBar = titleBar;
    this.emptyText = emptyText;
    
  }
  
}
