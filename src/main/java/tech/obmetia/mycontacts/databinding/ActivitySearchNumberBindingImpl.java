/*
 * Builds the search-number binding from one scan of the view tree, in which the included content
 * layout becomes a child binding rather than a view. That child is registered as observed local
 * field 0, so a change inside it reaches onFieldChange, sets dirty bit 0x1 and leads to a rebind.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings also pass their work on
 * to the child, which keeps both bindings in step.
 */
package tech.obmetia.mycontacts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tech.obmetia.mycontacts.BR;
import tech.obmetia.mycontacts.R;

public class ActivitySearchNumberBindingImpl extends ActivitySearchNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots in all: the root at 0, the included content_search_number at 1 and
        // the toolbar at 2. setIncludes(0, ...) records that the include sits directly under the
        // root view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"content_search_number"},
            new int[] {1},
            new int[] {R.layout.content_search_number});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivitySearchNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySearchNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the container. setContainedBinding then
        // links the child so its changes are reported here through onFieldChange.
        super(bindingComponent, root, 1
            , (ContentSearchNumberBinding) bindings[1]
            , (Toolbar) bindings[2]
            );
        setContainedBinding(this.container);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and is kept apart from the container bit 0x1. The
                // child is invalidated too, so its own views refresh.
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
        // Also returns true when only the child has work waiting, even if this binding's own flags
        // are clear.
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
        // Forwards the owner so the included layout observes with the same lifecycle as this one.
        container.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the container registered in the constructor; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContainer((ContentSearchNumberBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainer(ContentSearchNumberBinding Container, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the container dirty and reports a change; any other field id
            // returns false.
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
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after clearing the flags, so a change that set bit 0x1
        // is applied here.
        executeBindingsOn(container);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    /* flag mapping
        flag 0 (0x1L): container
        flag 1 (0x2L): null
        flag mapping end*/
}
