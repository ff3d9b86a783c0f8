/*
 * Builds the concrete binding for row_call_log_dialer. Its tree has a root LinearLayout and seven
 * id-bearing views: a circular image, an ImageView and five text views. mapBindings fills an
 * eight-slot array from the static id table. The root in slot 0 is not kept in a field of this
 * class; it is passed to the parent as one of its view arguments and reached afterwards as
 * llHolder. After construction only the dirty flag changes: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package tech.obmetia.mycontacts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import tech.obmetia.mycontacts.R;

/**
 * Concrete binding for row_call_log_dialer. It declares no variables, so executing bindings
 * only clears the dirty flag.
 */
@SuppressWarnings("unchecked")
public class RowCallLogDialerBindingImpl extends RowCallLogDialerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 7 in this order, with iv_type last at slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_number, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_duration, 6);
        sViewsWithIds.put(R.id.iv_type, 7);
    }

    public RowCallLogDialerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven ids, one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowCallLogDialerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the second argument is bindings[7], the iv_type ImageView, and the third is
        // bindings[0], the root LinearLayout. Five TextView arguments follow from slots 4, 6, 2, 3
        // and 5, which are tv_date, tv_duration, tv_name, tv_number and tv_time. A reordering
        // among those five would fail no cast.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // Uses the inherited llHolder field, which holds the root, to clear its mapping tag before
        // setRootTag attaches this binding.
        this.llHolder.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the first rebind.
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
            // Pending until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view receives a value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
