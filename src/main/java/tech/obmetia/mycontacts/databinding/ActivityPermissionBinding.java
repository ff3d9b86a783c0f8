/*
 * Holds typed references to the views of the activity_permission layout and offers static
 * factories that produce them. The inflate overloads build the view tree from
 * R.layout.activity_permission through ViewDataBinding.inflateInternal, while the bind overloads
 * wrap a view tree that already exists. Either way, ViewDataBinding creates the concrete instance,
 * and its view fields are filled once in the constructor. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the deprecated ones, so callers
 * normally use the short forms.
 */
package tech.obmetia.mycontacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.obmetia.mycontacts.R;

@SuppressWarnings("unused")
public abstract class ActivityPermissionBinding extends ViewDataBinding {
    @NonNull
    public final Button btContacts;

    @NonNull
    public final Button btContinue;

    @NonNull
    public final Button btDefaultApp;

    @NonNull
    public final Button btDrawOverApp;

    @NonNull
    public final ImageView ivContactsDone;

    @NonNull
    public final ImageView ivDefaultAppDone;

    @NonNull
    public final ImageView ivDrawOverAppDone;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvPrivacyPolicy;

    /**
     * Stores each view exactly as received. Subclasses supply the views from the array filled by
     * their view-tree scan, and _localFieldCount goes straight to ViewDataBinding, which uses it
     * to size its table of observed fields.
     */
    protected ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btContacts, Button btContinue, Button btDefaultApp, Button btDrawOverApp,
        ImageView ivContactsDone, ImageView ivDefaultAppDone, ImageView ivDrawOverAppDone,
        Toolbar toolbar, TextView tvPrivacyPolicy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btContacts = btContacts;
        this.btContinue = btContinue;
        this.btDefaultApp = btDefaultApp;
        this.btDrawOverApp = btDrawOverApp;
        this.ivContactsDone = ivContactsDone;
        this.ivDefaultAppDone = ivDefaultAppDone;
        this.ivDrawOverAppDone = ivDrawOverAppDone;
        this.toolbar = toolbar;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
    }

    /**
     * With attachToRoot true, the new tree is added to root. With false, root only supplies layout
     * parameters and the tree stays detached.
     */
    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and no attachment, so the root view is neither added anywhere
     * nor given a parent's layout parameters.
     */
    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, null, false, component);
    }

    /**
     * Expects the root view of an inflated activity_permission tree. The default component is
     * fetched again on each call.
     */
    public static ActivityPermissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPermissionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPermissionBinding)bind(component, view, R.layout.activity_permission);
    }
}
