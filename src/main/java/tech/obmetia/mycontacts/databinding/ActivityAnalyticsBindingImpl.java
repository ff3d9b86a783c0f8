/*
 * Concrete binding for the analytics layout. The public constructor walks the inflated tree once
 * and collects views into an array whose slots come from a static id-to-index table. It then hands
 * those slots to the parent constructor, which fills the public view fields. No expressions or
 * observed fields exist here, so the dirty-flag cycle only records that a rebind was asked for and
 * clears it in executeBindings. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock.
 */
package tech.obmetia.mycontacts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tech.obmetia.mycontacts.R;

public class ActivityAnalyticsBindingImpl extends ActivityAnalyticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the 15
     * ids take slots 1 to 15.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvLastCalll, 2);
        sViewsWithIds.put(R.id.tvTo, 3);
        sViewsWithIds.put(R.id.tvDate, 4);
        sViewsWithIds.put(R.id.tvCallType, 5);
        sViewsWithIds.put(R.id.tvSim, 6);
        sViewsWithIds.put(R.id.tvTotalCallDuration, 7);
        sViewsWithIds.put(R.id.tvAvgTalkTime, 8);
        sViewsWithIds.put(R.id.tvLongestCall, 9);
        sViewsWithIds.put(R.id.tvLongestCallTo, 10);
        sViewsWithIds.put(R.id.tvLongestCallDate, 11);
        sViewsWithIds.put(R.id.tvLongestCallType, 12);
        sViewsWithIds.put(R.id.tvLongestCallSim, 13);
        sViewsWithIds.put(R.id.chart, 14);
        sViewsWithIds.put(R.id.barChart, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAnalyticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 16 array slots: the root plus the 15 views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAnalyticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed. Each cast takes the slot
        // given to that id above; for example, barChart comes from slot 15 and toolbar from slot
        // 1.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[15]
            , (com.github.mikephil.charting.charts.LineChart) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag on the root once mapping is done, so the root no longer carries
        // it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind of the same view finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 stands for the whole layout. Setting it makes hasPendingBindings true
                // until executeBindings clears it.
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
        // Nothing is stored, and true is returned whatever variableId is given.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
