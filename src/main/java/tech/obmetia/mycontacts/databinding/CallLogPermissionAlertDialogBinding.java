/*
 * Gives typed access to two buttons and a text view of the call_log_permission_alert_dialog
 * layout, and creates such bindings either by inflating the layout or by binding an existing tree.
 * Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.call_log_permission_alert_dialog, and binding goes through ViewDataBinding.bind with
 * the same id. The concrete subclass they yield fills the three final fields in the constructor.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package tech.obmetia.mycontacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.obmetia.mycontacts.R;

@SuppressWarnings("unused")
public abstract class CallLogPermissionAlertDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btAllow;

    @NonNull
    public final Button btCancel;

    @NonNull
    public final TextView tvCallLogPermission;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, which sizes its table of observed
     * fields from it.
     */
    protected CallLogPermissionAlertDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btAllow, Button btCancel, TextView tvCallLogPermission) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAllow = btAllow;
        this.btCancel = btCancel;
        this.tvCallLogPermission = tvCallLogPermission;
    }

    /**
     * With attachToRoot true, the tree is added to root; with false, root is used only for layout
     * parameters.
     */
    @NonNull
    public static CallLogPermissionAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CallLogPermissionAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CallLogPermissionAlertDialogBinding>inflateInternal(inflater, R.layout.call_log_permission_alert_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static CallLogPermissionAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CallLogPermissionAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent, so the tree is left detached.
        return ViewDataBinding.<CallLogPermissionAlertDialogBinding>inflateInternal(inflater, R.layout.call_log_permission_alert_dialog, null, false, component);
    }

    /**
     * The view should be the root of an inflated call_log_permission_alert_dialog tree.
     */
    public static CallLogPermissionAlertDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CallLogPermissionAlertDialogBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (CallLogPermissionAlertDialogBinding)bind(component, view, R.layout.call_log_permission_alert_dialog);
    }
}
