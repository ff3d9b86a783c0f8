/*
 * Fills the abstract activity_permission binding by scanning the inflated tree once and casting
 * each view it finds into its field. The layout has no variables or observed fields, so the
 * dirty-flag bookkeeping only tracks whether a full rebind is pending. invalidateAll sets the
 * single flag and requests a rebind, and executeBindings clears that flag without touching any
 * view.
 */
package tech.obmetia.mycontacts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tech.obmetia.mycontacts.R;

public class ActivityPermissionBindingImpl extends ActivityPermissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // nine ids take slots 1 to 9, which is why the scan below sizes its array to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivDefaultAppDone, 2);
        sViewsWithIds.put(R.id.btDefaultApp, 3);
        sViewsWithIds.put(R.id.ivContactsDone, 4);
        sViewsWithIds.put(R.id.btContacts, 5);
        sViewsWithIds.put(R.id.ivDrawOverAppDone, 6);
        sViewsWithIds.put(R.id.btDrawOverApp, 7);
        sViewsWithIds.put(R.id.btContinue, 8);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Each cast reads the slot its id
        // was given above; for example, btContacts was mapped to 5, so it is read from
        // bindings[5].
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (Button) bindings[8]
            , (Button) bindings[3]
            , (Button) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (Toolbar) bindings[1]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain view tag, then setRootTag stores this binding on the root so it
        // can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run by this point, so this call replaces -1L with bit
        // 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Stores nothing and reports true for every id, since this layout has no variables to assign.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
