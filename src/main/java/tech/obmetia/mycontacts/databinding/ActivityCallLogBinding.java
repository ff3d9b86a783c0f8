/*
 * Gives typed access to the call-log screen layout, holding a toolbar and the included content
 * layout's own binding as container. Factories inflate R.layout.activity_call_log or bind a view
 * already inflated from it. Each factory goes through ViewDataBinding, which builds the subclass
 * that fills both fields.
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

public abstract class ActivityCallLogBinding extends ViewDataBinding {
  /**
   * Holds the nested binding for the included content layout, so its views are reached as
   * container's fields.
   */
  @NonNull
  public final ContentCallLogBinding container;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called by the subclass with the toolbar and child binding it mapped. The fields are assigned
   * only here.
   */
  protected ActivityCallLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentCallLogBinding container, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCallLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component for callers without a custom one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCallLogBinding>inflateInternal(inflater, R.layout.activity_call_log, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, and leaves attachment to the caller.
    return ViewDataBinding.<ActivityCallLogBinding>inflateInternal(inflater, R.layout.activity_call_log, null, false, component);
  }

  public static ActivityCallLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallLogBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowing cast; the view must be the root of activity_call_log.
    return (ActivityCallLogBinding)bind(component, view, R.layout.activity_call_log);
  }
}
