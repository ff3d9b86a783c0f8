/*
 * Concrete binding for the call-blocker screen. It locates the toolbar and the included content
 * layout, and nests the content's binding inside this one. The included binding is registered as
 * observed local field 0, so its changes reach onFieldChange and set flag 0x1. invalidateAll sets
 * flag 0x2 and cascades to the child. hasPendingBindings, executeBindings and setLifecycleOwner
 * all forward to container, keeping parent and child in step.
 */
package tech.obmetia.mycontacts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tech.obmetia.mycontacts.BR;
import tech.obmetia.mycontacts.R;

public class ActivityCallBlockerBindingImpl extends ActivityCallBlockerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: root, included layout and toolbar. setIncludes records that the
        // root (slot 0) holds the content_call_blocker include, whose binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"content_call_blocker"},
            new int[] {1},
            new int[] {R.layout.content_call_blocker});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityCallBlockerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCallBlockerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for container. Slots 1 and 2 are the include
        // and the toolbar.
        super(bindingComponent, root, 1
            , (tech.obmetia.mycontacts.databinding.ContentCallBlockerBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Registers container as a child, so its changes notify this binding and its rebinds run
        // from here.
        setContainedBinding(this.container);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind of the screen also rebinds the included
        // content.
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
        // Even when this binding's own flags are clear, pending work can still sit in the included
        // binding.
        if (container.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observable data in the included layout follows the same lifecycle
        // owner.
        container.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContainer((tech.obmetia.mycontacts.databinding.ContentCallBlockerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainer(tech.obmetia.mycontacts.databinding.ContentCallBlockerBinding Container, int fieldId) {
        switch (fieldId) {
            // Only a change to the whole child (BR._all) sets flag 0x1 and returns true to request
            // a rebind; any other field id returns false. For example, after invalidateAll leaves
            // 0x2, such a change makes the flags 0x3.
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
        // Runs the included binding's pending bindings as part of this pass, after this binding's
        // flags are cleared.
        executeBindingsOn(container);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): container
        flag 1 (0x2L): null
    flag mapping end*/
}
