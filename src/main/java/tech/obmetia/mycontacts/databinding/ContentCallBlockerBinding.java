/*
 * Gives typed access to a button and a list view of the content_call_blocker layout, with static
 * factories that inflate the layout or bind a tree that is already inflated. Both routes end in
 * ViewDataBinding, which creates the concrete subclass that passes the two views to the
 * constructor once. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package tech.obmetia.mycontacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.obmetia.mycontacts.R;

@SuppressWarnings("unused")
public abstract class ContentCallBlockerBinding extends ViewDataBinding {
    @NonNull
    public final Button btAdd;

    @NonNull
    public final ListView lvList;

    /**
     * Stores both views in final fields; _localFieldCount goes straight to ViewDataBinding.
     */
    protected ContentCallBlockerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btAdd, ListView lvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAdd = btAdd;
        this.lvList = lvList;
    }

    /**
     * With attachToRoot true, the tree is added to root; with false, root is used only for layout
     * parameters.
     */
    @NonNull
    public static ContentCallBlockerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentCallBlockerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentCallBlockerBinding>inflateInternal(inflater, R.layout.content_call_blocker, root, attachToRoot, component);
    }

    @NonNull
    public static ContentCallBlockerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentCallBlockerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses a null parent and no attachment, so the returned tree is detached.
        return ViewDataBinding.<ContentCallBlockerBinding>inflateInternal(inflater, R.layout.content_call_blocker, null, false, component);
    }

    /**
     * The view should be the root of an inflated content_call_blocker tree.
     */
    public static ContentCallBlockerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentCallBlockerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ContentCallBlockerBinding)bind(component, view, R.layout.content_call_blocker);
    }
}
