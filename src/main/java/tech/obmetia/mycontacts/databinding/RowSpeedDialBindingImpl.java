/*
 * Binds the row_speed_dial layout. mapBindings collects the root and six ids into a seven-slot
 * array, and the private constructor casts the slots into RowSpeedDialBinding's fields while
 * keeping the root LinearLayout in its own field. Rebinding touches no view: a single dirty bit,
 * guarded by this object's lock, is set by invalidateAll, read by hasPendingBindings and cleared
 * by executeBindings.
 */
package tech.obmetia.mycontacts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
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
 * Concrete binding for row_speed_dial. It declares no variables, so executing bindings
 * only clears the dirty flag.
 */
@SuppressWarnings("unchecked")
public class RowSpeedDialBindingImpl extends RowSpeedDialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two images take separate slots: iv_image_back at 1, cast to ImageView, and iv_image
        // at 2, cast to CircleImageView.
        sViewsWithIds.put(R.id.iv_image_back, 1);
        sViewsWithIds.put(R.id.iv_image, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_number, 4);
        sViewsWithIds.put(R.id.tv_count, 5);
        // ivMore takes slot 6, the highest, which is why the array needs seven entries.
        sViewsWithIds.put(R.id.ivMore, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RowSpeedDialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowSpeedDialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent in the order 2, 1, 6, 5, 3, 4, following its parameter order
        // rather than the order of the static block.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageButton) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag on the root that mapBindings relied on to locate it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    @Override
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
            // Zeroing the flag is the whole pass, and hasPendingBindings then returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
