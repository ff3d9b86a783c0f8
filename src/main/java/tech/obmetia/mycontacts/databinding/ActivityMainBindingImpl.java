/*
 * Binds the main screen's views to ActivityMainBinding's fields. mapBindings fills a sixteen-slot
 * array: slot 0 is the root frame layout and slots 1 to 15 follow the ids in sViewsWithIds, from
 * llPermissionHolder through nav_view. The constructor passes them on cast to their widget types,
 * tags the root with this binding and schedules a rebind. No includes or observed fields exist, so
 * the dirty flag is the only state, set by invalidateAll and cleared by executeBindings.
 */
package tech.obmetia.mycontacts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hanks.htextview.scale.ScaleTextView;

import tech.obmetia.mycontacts.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Order in this table sets slot numbers only; the order of arguments to the base constructor
    // is separate.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llPermissionHolder, 1);
    sViewsWithIds.put(R.id.ivDefaultAppDone, 2);
    sViewsWithIds.put(R.id.btDefaultApp, 3);
    sViewsWithIds.put(R.id.ivContactsDone, 4);
    sViewsWithIds.put(R.id.btContacts, 5);
    sViewsWithIds.put(R.id.ivDrawOverAppDone, 6);
    sViewsWithIds.put(R.id.btDrawOverApp, 7);
    sViewsWithIds.put(R.id.btContinue, 8);
    sViewsWithIds.put(R.id.tvPrivacyPolicy, 9);
    sViewsWithIds.put(R.id.llAppHolder, 10);
    sViewsWithIds.put(R.id.toolbar, 11);
    sViewsWithIds.put(R.id.tv_title, 12);
    sViewsWithIds.put(R.id.tv_total_contacts, 13);
    sViewsWithIds.put(R.id.main_fragmentContainer, 14);
    sViewsWithIds.put(R.id.nav_view, 15);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public ActivityMainBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is one more than the largest slot, 15 for nav_view, with slot 0 kept for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are out of slot order, for example slot 5 (btContacts) first and slot 8
    // (btContinue) second; slot 12 (tv_title) is cast to ScaleTextView, so that view must be of
    // that type in the layout or the cast fails at construction.
    super(bindingComponent, root, 0
      , (Button) bindings[5]
      , (Button) bindings[8]
      , (Button) bindings[3]
      , (Button) bindings[7]
      , (ImageView) bindings[4]
      , (ImageView) bindings[2]
      , (ImageView) bindings[6]
      , (LinearLayout) bindings[10]
      , (LinearLayout) bindings[1]
      , (FragmentContainerView) bindings[14]
      , (BottomNavigationView) bindings[15]
      , (Toolbar) bindings[11]
      , (TextView) bindings[9]
      , (ScaleTextView) bindings[12]
      , (TextView) bindings[13]
      );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last so the first rebind sees all fields assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the lone flag 0 so hasPendingBindings reports true until executeBindings runs.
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
        // Clearing the flag completes the pass, as there is nothing else to bind.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
