/*
 * Exposes the activity_search_number layout as a toolbar view plus a nested
 * ContentSearchNumberBinding for its included content section. inflate builds the tree from
 * R.layout.activity_search_number, and bind wraps an existing tree. Both hand back a subclass
 * created by ViewDataBinding, whose constructor fills the two fields once. The short overloads
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take a component.
 */
package tech.obmetia.mycontacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.obmetia.mycontacts.R;

@SuppressWarnings("unused")
public abstract class ActivitySearchNumberBinding extends ViewDataBinding {
    /**
     * This is a binding, not a view: it owns the views of the included layout. The subclass
     * forwards invalidation, the lifecycle owner and pending-binding checks to it.
     */
    @NonNull
    public final ContentSearchNumberBinding container;

    @NonNull
    public final Toolbar toolbar;

    protected ActivitySearchNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ContentSearchNumberBinding container, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
    }

    /**
     * With attachToRoot true, the tree is added to root; with false, root is used only for layout
     * parameters.
     */
    @NonNull
    public static ActivitySearchNumberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchNumberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchNumberBinding>inflateInternal(inflater, R.layout.activity_search_number, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchNumberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchNumberBinding>inflateInternal(inflater, R.layout.activity_search_number, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_search_number tree.
     */
    public static ActivitySearchNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchNumberBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivitySearchNumberBinding)bind(component, view, R.layout.activity_search_number);
    }
}
