/*
 * Gives typed access to a button and a text view in the activity_socket layout, and provides
 * factories that inflate that layout or bind an existing view tree to it. Every factory ends in
 * ViewDataBinding, which creates the concrete subclass, and that subclass passes both views into
 * the constructor once. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
public abstract class ActivitySocketBinding extends ViewDataBinding {
    @NonNull
    public final Button bt;

    @NonNull
    public final TextView tv;

    /**
     * Both view references are final and set only here.
     */
    protected ActivitySocketBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button bt, TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bt = bt;
        this.tv = tv;
    }

    /**
     * With attachToRoot true, the inflated tree is added to root; with false, it stays detached
     * and root is used only for layout parameters.
     */
    @NonNull
    public static ActivitySocketBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySocketBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySocketBinding>inflateInternal(inflater, R.layout.activity_socket, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySocketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySocketBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null root and false, so the tree is built detached.
        return ViewDataBinding.<ActivitySocketBinding>inflateInternal(inflater, R.layout.activity_socket, null, false, component);
    }

    public static ActivitySocketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySocketBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySocketBinding)bind(component, view, R.layout.activity_socket);
    }
}
