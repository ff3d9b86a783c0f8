/*
 * Connects the login screen's views to the fields of ActivityLoginBinding. mapBindings fills an
 * eleven-slot array: slot 0 is the root linear layout and slots 1 to 10 hold the views whose ids
 * sViewsWithIds lists, among them a view switcher, a progress bar, three edit texts and two
 * buttons. The constructor hands these to the base class, clears the root's layout tag, attaches
 * itself to the root and invalidates; with no observed fields or includes, the later rebind only
 * resets the single dirty flag.
 */
package tech.obmetia.mycontacts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tech.obmetia.mycontacts.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id's value is its slot; the slot count passed to mapBindings, 11, must exceed the
    // highest value, 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vs_switcher, 1);
    sViewsWithIds.put(R.id.tv_verify, 2);
    sViewsWithIds.put(R.id.pb_verify, 3);
    sViewsWithIds.put(R.id.et_number, 4);
    sViewsWithIds.put(R.id.bt_otp, 5);
    sViewsWithIds.put(R.id.tv_otp_sent_text, 6);
    sViewsWithIds.put(R.id.tv_login, 7);
    sViewsWithIds.put(R.id.et_name, 8);
    sViewsWithIds.put(R.id.et_number_final, 9);
    sViewsWithIds.put(R.id.bt_login, 10);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityLoginBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the base constructor's order, not slot order: slot 10 (bt_login) is the first
    // argument and slot 1 (vs_switcher) the last, so each cast must match the view registered at
    // that slot.
    super(bindingComponent, root, 0
      , (Button) bindings[10]
      , (Button) bindings[5]
      , (EditText) bindings[8]
      , (EditText) bindings[4]
      , (EditText) bindings[9]
      , (ProgressBar) bindings[3]
      , (TextView) bindings[7]
      , (TextView) bindings[6]
      , (TextView) bindings[2]
      , (ViewSwitcher) bindings[1]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets flag 0 so hasPendingBindings reports true until executeBindings runs.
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
        // Only the flag reset happens here; no expressions are bound.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
