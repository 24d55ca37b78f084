/*
 * Binds a card layout that has two text views and no bound variables, so the binding only has a
 * dirty flag to track. The two-argument constructor lets mapBindings collect the root card and the
 * two views listed in sViewsWithIds into a three-slot array. It then passes that array to the
 * three-argument constructor, which hands the text views to the base class and calls invalidateAll
 * to mark the binding dirty and request a rebind. executeBindings later only clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class CardItemBinding extends CardItemBindingBase {
          /**
           * Starts with every bit set, so hasPendingBindings reports true from construction until
           * executeBindings first runs.
           */
          public long dirtyFlags = -1L;
        @SuppressWarnings({"unchecked","UnusedDeclaration"})
    public static final ViewDataBinding.IncludedLayouts sIncludes=null;
        @SuppressWarnings({"unchecked","UnusedDeclaration"})
    public static final SparseIntArray sViewsWithIds;
      @SuppressWarnings({"FieldCanBeLocal","UnusedDeclaration"})
    public final   CardView cardRoot;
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
      public CardItemBinding(final  DataBindingComponent bindingComponent,final  View root) {
    this(bindingComponent, root, mapBindings(bindingComponent,root,3,sIncludes,sViewsWithIds)
      );
        }
      static {
        // Maps view ids to slots 1 and 2 of the bindings array; slot 0 always holds the root view.
        sViewsWithIds=new SparseIntArray();
        sViewsWithIds.put(R.id.tv_key,1);
        sViewsWithIds.put(R.id.tv_value,2);
      }
  
  public CardItemBinding(final  DataBindingComponent bindingComponent,final  View root,final  Object[] bindings) {
    // A local field count of 0 means nothing observable is registered, which is why onFieldChange
    // has no cases and returns false for any input.
    super(bindingComponent,root, 0,(TextView) bindings[1],(TextView) bindings[2]
        );
  cardRoot=(CardView) bindings[0];
  // Clears the tag left on the root card from inflation; setRootTag then stores this binding on
  // the root view so it can be looked up from that view.
  cardRoot.setTag(null);
  setRootTag(root);
  invalidateAll();
        }
  
  
}
