/*
 * Turns one scan of an activity_video_call tree into the nine typed view fields and tags the root
 * with this binding. The layout has no variables or observed fields, so a single dirty bit only
 * records that a full rebind is waiting. The constructor and invalidateAll set that bit and
 * request a rebind, and executeBindings just clears it.
 */
package tech.obmetia.mycontacts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

import tech.obmetia.mycontacts.R;

public class ActivityVideoCallBindingImpl extends ActivityVideoCallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 follow the order of this table, with slot 0 reserved for the root, which is
        // why the scan below sizes its array to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_action_holder, 1);
        sViewsWithIds.put(R.id.ib_sound, 2);
        sViewsWithIds.put(R.id.fab_hangup, 3);
        sViewsWithIds.put(R.id.ib_switch_cam, 4);
        sViewsWithIds.put(R.id.ll_initiator_holder, 5);
        sViewsWithIds.put(R.id.iv_profile, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_number, 8);
        sViewsWithIds.put(R.id.fab_cancel, 9);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityVideoCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityVideoCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id was given above; for example, fabCancel is slot 9 and
        // llActionHolder is slot 1. The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[9]
            , (FloatingActionButton) bindings[3]
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[4]
            , (CircleImageView) bindings[6]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        // Slot 0 holds the root FrameLayout. Its plain tag is cleared, and setRootTag then
        // attaches this binding to root.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this call replaces -1L with bit 0x1 and
        // schedules the first pass.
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
