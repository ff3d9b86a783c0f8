/*
 * Wires the dialer screen's view tree to the typed fields and forwards binding work to the
 * included content layout. The static tables tell mapBindings where each view goes in a four-slot
 * array: slot 0 holds the root coordinator layout, slot 1 the included content binding, and slots
 * 2 and 3 the toolbar and button found by id. The constructor registers the included binding as an
 * observed child, so its changes arrive through onFieldChange, and invalidation, pending checks,
 * lifecycle owner and execution are each repeated on it. mDirtyFlags, guarded by this, records
 * work still to do.
 */
package tech.obmetia.mycontacts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import tech.obmetia.mycontacts.BR;
import tech.obmetia.mycontacts.R;

public class ActivityDialer2BindingImpl extends ActivityDialer2Binding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The include lives under slot 0, the root; its tag name content_dialer2 maps to slot 1 and to
    // the layout inflated there.
    sIncludes = new IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"content_dialer2"},
            new int[] {1},
            new int[] {R.layout.content_dialer2});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.fab, 3);
  }
  // views
  @NonNull
  private final CoordinatorLayout mboundView0;

  public ActivityDialer2BindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityDialer2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, index 0, stands for the included container and is the only case
    // onFieldChange matches.
    super(bindingComponent, root, 1
      , (ContentDialer2Binding) bindings[1]
      , (FloatingActionButton) bindings[3]
      , (Toolbar) bindings[2]
      );
    // Without this registration, changes in the included binding would not mark this binding
    // dirty.
    setContainedBinding(this.container);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    // Clears the layout tag that mapBindings read; setRootTag then ties this binding to the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last so every field is assigned before the first rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 1, the binding's own flag; flag 0 is set later, by onChangeContainer,
        // when the container reports a change.
        mDirtyFlags = 0x2L;
    }
    container.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included layout counts as pending here, so the parent is not treated as
    // settled while its child still has changes.
    if (container.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner so its observers follow the same lifecycle.
    container.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeContainer((ContentDialer2Binding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContainer(ContentDialer2Binding Container, int fieldId) {
    switch (fieldId) {
      // Only BR._all, a change of the whole included binding, sets flag 0x1. Other ids return
      // false.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are cleared under the lock before the child runs, so a change arriving during the
        // child's pass sets a fresh flag instead of being lost.
        mDirtyFlags = 0;
    }
    // executeBindingsOn runs the included binding's pending work now, inside this pass.
    executeBindingsOn(container);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): container
      flag 1 (0x2L): null
    flag mapping end*/
}
