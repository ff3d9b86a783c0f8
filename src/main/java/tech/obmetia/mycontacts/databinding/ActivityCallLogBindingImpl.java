/*
 * Concrete binding for the call-log screen. It maps the root, the included content layout and the
 * toolbar into three slots, then wraps the included layout's binding as container. The parent
 * tracks its own dirty bits and also accounts for the child's. Container changes set 0x1 through
 * onFieldChange, invalidateAll sets 0x2 and invalidates the child, and executeBindings clears the
 * bits and runs the child's pending bindings.
 */
package tech.obmetia.mycontacts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tech.obmetia.mycontacts.BR;
import tech.obmetia.mycontacts.R;

public class ActivityCallLogBindingImpl extends ActivityCallLogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root that contains the content_call_log include. The include's binding
        // lands in slot 1 and the toolbar in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"content_call_log"},
            new int[] {1},
            new int[] {R.layout.content_call_log});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityCallLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCallLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, index 0, which is container. The casts take slots 1
        // and 2.
        super(bindingComponent, root, 1
            , (tech.obmetia.mycontacts.databinding.ContentCallLogBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Without this call, changes in the included layout would not reach onFieldChange here.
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
        // Cascades so that the content part is rebound along with this screen.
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
        // The child can have pending work even when this binding's own flags are zero.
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
        // Keeps the included layout on the same lifecycle owner as the screen.
        container.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is container. No other id is observed, so any other id returns false.
                return onChangeContainer((tech.obmetia.mycontacts.databinding.ContentCallLogBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainer(tech.obmetia.mycontacts.databinding.ContentCallLogBinding Container, int fieldId) {
        switch (fieldId) {
            // A change to the whole child sets bit 0x1 and returns true, so a rebind is scheduled.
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
        // Runs the included binding's pending bindings within this same pass.
        executeBindingsOn(container);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): container
        flag 1 (0x2L): null
    flag mapping end*/
}
