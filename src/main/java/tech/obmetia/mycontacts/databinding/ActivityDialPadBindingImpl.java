/*
 * Concrete binding for the dial pad: the public constructor walks the inflated tree once, fills a
 * 30-slot array with the root in slot 0 and the 29 views that have ids in slots 1 to 29, and hands
 * them cast to the parent constructor. The layout has no includes, no variables and no observed
 * fields, so the binding lifecycle reduces to one dirty bit. invalidateAll sets that bit and
 * schedules a rebind, and executeBindings clears it without touching any view.
 */
package tech.obmetia.mycontacts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tech.obmetia.mycontacts.R;

public class ActivityDialPadBindingImpl extends ActivityDialPadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout contains no include tags.
        sIncludes = null;
        // Maps each view id to its array slot, and the private constructor reads the same slots,
        // for example R.id.bt_five to 14 to btFive and R.id.ib_dial to 29 to ibDial.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_speed_list, 1);
        sViewsWithIds.put(R.id.ll_numpad, 2);
        sViewsWithIds.put(R.id.et_number_dialer, 3);
        sViewsWithIds.put(R.id.ib_back_space, 4);
        sViewsWithIds.put(R.id.ll_one_holder, 5);
        sViewsWithIds.put(R.id.bt_one, 6);
        sViewsWithIds.put(R.id.ll_two_holder, 7);
        sViewsWithIds.put(R.id.bt_two, 8);
        sViewsWithIds.put(R.id.ll_three_holder, 9);
        sViewsWithIds.put(R.id.bt_three, 10);
        sViewsWithIds.put(R.id.ll_four_holder, 11);
        sViewsWithIds.put(R.id.bt_four, 12);
        sViewsWithIds.put(R.id.ll_five_holder, 13);
        sViewsWithIds.put(R.id.bt_five, 14);
        sViewsWithIds.put(R.id.ll_six_holder, 15);
        sViewsWithIds.put(R.id.bt_six, 16);
        sViewsWithIds.put(R.id.ll_seven_holder, 17);
        sViewsWithIds.put(R.id.bt_seven, 18);
        sViewsWithIds.put(R.id.ll_eight_holder, 19);
        sViewsWithIds.put(R.id.bt_eight, 20);
        sViewsWithIds.put(R.id.ll_nine_holder, 21);
        sViewsWithIds.put(R.id.bt_nine, 22);
        sViewsWithIds.put(R.id.ll_star_holder, 23);
        sViewsWithIds.put(R.id.bt_star, 24);
        sViewsWithIds.put(R.id.ll_zero_holder, 25);
        sViewsWithIds.put(R.id.bt_zero, 26);
        sViewsWithIds.put(R.id.ll_hash_holder, 27);
        sViewsWithIds.put(R.id.bt_hash, 28);
        sViewsWithIds.put(R.id.ib_dial, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 30 covers the root slot plus the 29 mapped ids; a larger id slot added to the map would need
     * this size raised.
     */
    public ActivityDialPadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityDialPadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[26]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[29]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The root has no id, so it comes from slot 0; its tag is cleared once lookup is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on that view returns this instance.
        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; with no included bindings nothing else is
            // checked.
            if (mDirtyFlags != 0) {
                return true;
            }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the constructor registered no observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind: the layout has no binding expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
