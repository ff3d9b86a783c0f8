/*
 * Concrete binding for the contact details screen: the public constructor walks the inflated tree
 * once, fills a 25-slot array with the root, the included binding and 23 views that have ids, and
 * passes them to the parent constructor. Invalidation, pending-binding checks and the lifecycle
 * owner are forwarded to the nested binding for the included content layout. The layout declares
 * no variables, so a rebind only clears mDirtyFlags and runs the included binding. Bit 0 of
 * mDirtyFlags marks that the included binding changed as a whole, and bit 1 marks a full
 * invalidation.
 */
package tech.obmetia.mycontacts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tech.obmetia.mycontacts.BR;
import tech.obmetia.mycontacts.R;

public class ActivityContactsDetailsBindingImpl extends ActivityContactsDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 25 is the size of the bindings array: slot 0 holds the root, slot 1 the included binding
        // and slots 2 to 24 the views with ids. setIncludes on slot 0 records that the root
        // contains an include of content_contacts_details whose binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"content_contacts_details"},
            new int[] {1},
            new int[] {R.layout.content_contacts_details});
        // Maps each view id to its array slot; the private constructor reads the same slots, for
        // example R.id.tv_name to 6 to tvName and R.id.iv_call to 23 to ivCall.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.iv_image, 4);
        sViewsWithIds.put(R.id.ll_holder, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.titile, 8);
        sViewsWithIds.put(R.id.cv_nav_holder, 9);
        sViewsWithIds.put(R.id.ll_delete_button_holder, 10);
        sViewsWithIds.put(R.id.iv_delete, 11);
        sViewsWithIds.put(R.id.tv_delete, 12);
        sViewsWithIds.put(R.id.ll_edit_button_holder, 13);
        sViewsWithIds.put(R.id.iv_edit, 14);
        sViewsWithIds.put(R.id.tv_edit, 15);
        sViewsWithIds.put(R.id.ll_sms_button_holder, 16);
        sViewsWithIds.put(R.id.iv_text, 17);
        sViewsWithIds.put(R.id.tv_text, 18);
        sViewsWithIds.put(R.id.ll_email_button_holder, 19);
        sViewsWithIds.put(R.id.iv_email, 20);
        sViewsWithIds.put(R.id.tv_email, 21);
        sViewsWithIds.put(R.id.ll_call_button_holder, 22);
        sViewsWithIds.put(R.id.iv_call, 23);
        sViewsWithIds.put(R.id.tv_call, 24);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings fills the 25-element array from the view tree under root using sIncludes and
     * sViewsWithIds before the private constructor runs.
     */
    public ActivityContactsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityContactsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, the included binding being field 0 in
        // onFieldChange. Each cast depends on the layout giving that id the matching view type.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (tech.obmetia.mycontacts.databinding.ContentContactsDetailsBinding) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            );
        // Registers the included binding as a child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.container);
        // The root has no id, so it is taken from slot 0; its tag is then cleared because the
        // lookup no longer needs it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on that view returns this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-invalidation bit, and the include is
                // invalidated by its own call below.
                mDirtyFlags = 0x2L;
        }
        container.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True when any bit here is set; if none is, the included binding's own pending work still
        // counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (container.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables: the id and value are ignored and true is returned for any
        // input.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both bindings get the same owner, so the include follows this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        container.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the included binding, matching the count of 1 passed to the parent
        // constructor; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeContainer((tech.obmetia.mycontacts.databinding.ContentContactsDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainer(tech.obmetia.mycontacts.databinding.ContentContactsDetailsBinding Container, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and returns true; a change to a single
        // property of the include returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before work starts, so a change arriving during the
            // rebind sets fresh bits and is not lost.
            mDirtyFlags = 0;
        }
        // Rebinds the included layout in this same pass instead of leaving it to a later frame.
        executeBindingsOn(container);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): container
        flag 1 (0x2L): null
    flag mapping end*/
}
