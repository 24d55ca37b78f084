/*
 * Binds a row layout made of a radio button and a text view that has no bound variables, so only a
 * dirty flag is tracked. mapBindings fills a three-slot array with the root layout and the two ids
 * in sViewsWithIds. The second constructor passes the views on and calls invalidateAll, which
 * marks the binding dirty and requests a rebind. executeBindings then just clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class RadioItemBinding extends RadioItemBindingBase {
          /**
           * All bits set at start, so a pending rebind is reported until executeBindings first
           * runs.
           */
          public long dirtyFlags = -1L;
        @SuppressWarnings({"unchecked","UnusedDeclaration"})
    public static final ViewDataBinding.IncludedLayouts sIncludes=null;
        @SuppressWarnings({"unchecked","UnusedDeclaration"})
    public static final SparseIntArray sViewsWithIds;
      @SuppressWarnings({"FieldCanBeLocal","UnusedDeclaration"})
    public final   LinearLayout rootLayout;
        @Override
    public boolean hasPendingBindings() {
      synchronized(this) {
        if (dirtyFlags != 0) {
                    return true;
        }
            }
    return false;
      }
      @Override
        public void invalidateAll() {
      synchronized(this) {
                dirtyFlags = 1L;
            }
        requestRebind();
      }
       @Override
        public boolean onFieldChange(final int localFieldId, final Object object,
       final int fieldId) {
        switch (localFieldId) {
          }
      return false;
        }
      @Override
        public void executeBindings() {
      synchronized(this) {
          dirtyFlags=0L;
        }
      }
      public RadioItemBinding(final  DataBindingComponent bindingComponent,final  View root) {
    this(bindingComponent, root, mapBindings(bindingComponent,root,3,sIncludes,sViewsWithIds)
      );
        }
      static {
        sViewsWithIds=new SparseIntArray();
        // Slot 1 gets the text view and slot 2 the radio button; slot 0 is the root.
        sViewsWithIds.put(R.id.tv_sign,1);
        sViewsWithIds.put(R.id.rb_checked,2);
      }
  
  public RadioItemBinding(final  DataBindingComponent bindingComponent,final  View root,final  Object[] bindings) {
    // The radio button in slot 2 is passed before the text view in slot 1, because the argument
    // order follows the base constructor rather than the slot order. Zero local fields leaves
    // onFieldChange with nothing to handle.
    super(bindingComponent,root, 0,(RadioButton) bindings[2],(TextView) bindings[1]
        );
  rootLayout=(LinearLayout) bindings[0];
  // Clears the inflation tag on the root layout, then setRootTag records this binding on the root
  // view.
  rootLayout.setTag(null);
  setRootTag(root);
  invalidateAll();
        }
  
  
}
