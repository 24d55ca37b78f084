/*
 * Binds a titled block holding six included warn_name_content layouts and coordinates their
 * rebinding. Each include is a SimpleTextBinding tracked as a local field, so a change in it sets
 * its own bit in dirtyFlags. hasPendingBindings, invalidateAll and executeBindings each act on
 * this binding first and then pass on to every include in the same order. The public constructor
 * collects ten views through mapBindings, and the second constructor hands them to the base class,
 * links the includes as children and invalidates everything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class WarnNameLayoutBinding extends LayoutBindingBase {
          /**
           * Bits 1, 2, 4, 8, 16 and 32 belong to local ids 0 to 5, and 64 is the full-rebind bit
           * set by invalidateAll. For example, changes in includes 3 and 5 leave 8 | 32 = 40.
           */
          public long dirtyFlags = -1L;
        @SuppressWarnings({"unchecked","UnusedDeclaration"})
    public static final ViewDataBinding.IncludedLayouts sIncludes=new ViewDataBinding.IncludedLayouts(10);
        @SuppressWarnings({"unchecked","UnusedDeclaration"})
    public static final SparseIntArray sViewsWithIds;
      @SuppressWarnings({"FieldCanBeLocal","UnusedDeclaration"})
    public final   ConstraintLayout rootLayout;
        @Override
    public boolean hasPendingBindings() {
      synchronized(this) {
        if (dirtyFlags != 0) {
                    return true;
        }
            }
    // Even with no dirty bits here, any include with its own pending work makes the whole layout
    // report true.
    if(firstContent.hasPendingBindings()){
            return true;
        }
    if(secondContent.hasPendingBindings()){
            return true;
        }
    if(thirdContent.hasPendingBindings()){
            return true;
        }
    if(fourthContent.hasPendingBindings()){
            return true;
        }
    if(fifthContent.hasPendingBindings()){
            return true;
        }
    if(sixthContent.hasPendingBindings()){
            return true;
        }
    return false;
      }
      @Override
        public void invalidateAll() {
      synchronized(this) {
                // Assigning 64 rather than OR-ing it drops any per-include bits, since a full
                // rebind covers them anyway.
                dirtyFlags = 64L;
            }
        // Each include is invalidated too, so its own views are rebound and not only this
        // layout's.
        firstContent.invalidateAll();
        secondContent.invalidateAll();
        thirdContent.invalidateAll();
        fourthContent.invalidateAll();
        fifthContent.invalidateAll();
        sixthContent.invalidateAll();
        requestRebind();
      }
       @Override
        public boolean onFieldChange(final int localFieldId, final Object object,
       final int fieldId) {
        // Local ids 0 to 5 reach the matching handler; any other id returns false.
        switch (localFieldId) {
          case 0 : {
          return onChangeContent0((SimpleTextBinding) object, fieldId);
        }
      case 1 : {
          return onChangeContent1((SimpleTextBinding) object, fieldId);
        }
      case 2 : {
          return onChangeContent2((SimpleTextBinding) object, fieldId);
        }
      case 3 : {
          return onChangeContent3((SimpleTextBinding) object, fieldId);
        }
      case 4 : {
          return onChangeContent4((SimpleTextBinding) object, fieldId);
        }
      case 5 : {
          return onChangeContent5((SimpleTextBinding) object, fieldId);
        }
          }
      return false;
        }
      public final boolean onChangeContent2(SimpleTextBinding content, int fieldId) {
    // Only field id 0 marks the include's bit and returns true, which makes the base request a
    // rebind. Other ids return false and change nothing.
    if
                (fieldId != 0) {
          return false;
        }
        else {
        synchronized(this) {
                    dirtyFlags |= 4L;
                }
        return true;
      }
    }
      public final boolean onChangeContent4(SimpleTextBinding content, int fieldId) {
    if
                (fieldId != 0) {
          return false;
        }
        else {
        synchronized(this) {
                    dirtyFlags |= 16L;
                }
        return true;
      }
    }
      public final boolean onChangeContent1(SimpleTextBinding content, int fieldId) {
    if
                (fieldId != 0) {
          return false;
        }
        else {
        synchronized(this) {
                    dirtyFlags |= 2L;
                }
        return true;
      }
    }
      public final boolean onChangeContent5(SimpleTextBinding content, int fieldId) {
    if
                (fieldId != 0) {
          return false;
        }
        else {
        synchronized(this) {
                    dirtyFlags |= 32L;
                }
        return true;
      }
    }
      public final boolean onChangeContent3(SimpleTextBinding content, int fieldId) {
    if
                (fieldId != 0) {
          return false;
        }
        else {
        synchronized(this) {
                    dirtyFlags |= 8L;
                }
        return true;
      }
    }
      public final boolean onChangeContent0(SimpleTextBinding content, int fieldId) {
    if
                (fieldId != 0) {
          return false;
        }
        else {
        synchronized(this) {
                    dirtyFlags |= 1L;
                }
        return true;
      }
    }
      @Override
        public void executeBindings() {
      // The flags are cleared under the lock before the includes run, so a change that arrives
      // during binding sets a fresh bit.
      synchronized(this) {
          dirtyFlags=0L;
        }
    executeBindingsOn(firstContent);
    executeBindingsOn(secondContent);
    executeBindingsOn(thirdContent);
    executeBindingsOn(fourthContent);
    executeBindingsOn(fifthContent);
    executeBindingsOn(sixthContent);
      }
      public WarnNameLayoutBinding(final  DataBindingComponent bindingComponent,final  View root) {
    this(bindingComponent, root, mapBindings(bindingComponent,root,10,sIncludes,sViewsWithIds)
      );
        }
      static {
        // All six includes use warn_name_content inside the view in slot 1, and fill slots 2 to 7
        // in that order.
        sIncludes.setIncludes(1, new String[]{"warn_name_content","warn_name_content","warn_name_content","warn_name_content","warn_name_content",
                "warn_name_content"}, new int[]{2,3,4,5,6,7}, new int[]{R.layout.warn_name_content,R.layout.warn_name_content,R.layout.warn_name_content,
                R.layout.warn_name_content,R.layout.warn_name_content,R.layout.warn_name_content});
        sViewsWithIds=new SparseIntArray();
        // The divider takes slot 8 and the title takes slot 9.
        sViewsWithIds.put(R.id.divider,8);
        sViewsWithIds.put(R.id.title_text,9);
      }
  
  public WarnNameLayoutBinding(final  DataBindingComponent bindingComponent,final  View root,final  Object[] bindings) {
    // The six is the local field count, one for each include handled in onFieldChange. The casts
    // follow the base constructor's parameter order, not the slot order.
    super(bindingComponent,root, 6,(LinearLayout) bindings[1],(ImageView) bindings[8],(SimpleTextBinding) bindings[5],(SimpleTextBinding) bindings[7],(SimpleTextBinding) bindings[4],(SimpleTextBinding) bindings[6],(SimpleTextBinding) bindings[3],(SimpleTextBinding) bindings[2],(TextView) bindings[9]
        );
  container.setTag(null);
  // Registers each include as a child of this binding so they are bound together with this layout.
  setContainedBinding(fourthContent);
  setContainedBinding(sixthContent);
  setContainedBinding(thirdContent);
  setContainedBinding(fifthContent);
  setContainedBinding(secondContent);
  setContainedBinding(firstContent);
  rootLayout=(ConstraintLayout) bindings[0];
  // Clears the inflation tag on the root; setRootTag then stores this binding on the root view.
  rootLayout.setTag(null);
  setRootTag(root);
  invalidateAll();
        }
  
  
}
