/*
 * Maps the incoming call screen's views into the typed fields of its base binding. mapBindings
 * fills a six-slot array: slot 0 is the root linear layout and slots 1 to 5 are the views listed
 * by id in sViewsWithIds. No layouts are included and no observable fields are tracked, so binding
 * state is a single dirty flag that invalidateAll sets and executeBindings clears.
 */
package tech.obmetia.mycontacts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

import tech.obmetia.mycontacts.R;

public class ActivityIncomingCallBindingImpl extends ActivityIncomingCallBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No include tags, so mapBindings has no child bindings to create.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_profile, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_number, 3);
    sViewsWithIds.put(R.id.fab_reject, 4);
    sViewsWithIds.put(R.id.fab_receive, 5);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityIncomingCallBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityIncomingCallBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: nothing is observed, which leaves onFieldChange with no cases. Slot 5
    // (fab_receive) comes first and slot 4 (fab_reject) second to match the base constructor's
    // order.
    super(bindingComponent, root, 0
      , (FloatingActionButton) bindings[5]
      , (FloatingActionButton) bindings[4]
      , (CircleImageView) bindings[1]
      , (TextView) bindings[2]
      , (TextView) bindings[3]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0 is the only flag; setting it is enough for hasPendingBindings to report true
        // until the next execute.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole pass; there are no expressions to evaluate.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
