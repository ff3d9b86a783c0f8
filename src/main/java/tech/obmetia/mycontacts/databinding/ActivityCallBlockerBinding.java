/*
 * Gives typed access to the call-blocker screen layout: a toolbar plus an included content layout.
 * The included layout is exposed as its own ContentCallBlockerBinding, so its views are reached
 * through container. Static factories either inflate R.layout.activity_call_blocker or bind an
 * existing view. Each factory works through ViewDataBinding, which builds the subclass that wires
 * up container and toolbar.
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

public abstract class ActivityCallBlockerBinding extends ViewDataBinding {
  /**
   * Holds the included content layout's binding rather than a plain view; the content's views and
   * bindings are reached through it.
   */
  @NonNull
  public final ContentCallBlockerBinding container;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of fields the subclass observes. The subclass passes 1, for
   * container.
   */
  protected ActivityCallBlockerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentCallBlockerBinding container, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCallBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this overload needs none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCallBlockerBinding>inflateInternal(inflater, R.layout.activity_call_blocker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallBlockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attach, so the views come back detached.
    return ViewDataBinding.<ActivityCallBlockerBinding>inflateInternal(inflater, R.layout.activity_call_blocker, null, false, component);
  }

  public static ActivityCallBlockerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallBlockerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result. The view must be the root of activity_call_blocker.
    return (ActivityCallBlockerBinding)bind(component, view, R.layout.activity_call_blocker);
  }
}
