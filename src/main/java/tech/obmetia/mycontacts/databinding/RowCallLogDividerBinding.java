/*
 * Wraps the row_call_log_divider layout without declaring any view fields, so the binding gives
 * access to nothing beyond its root view. Instances are created through inflate or bind. The
 * overloads that take no component fetch the default one from DataBindingUtil and forward to the
 * deprecated variants, which pass R.layout.row_call_log_divider on to ViewDataBinding.
 */
package tech.obmetia.mycontacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.obmetia.mycontacts.R;

public abstract class RowCallLogDividerBinding extends ViewDataBinding {
  /**
   * Only the component, root and local field count are passed on, since there are no child views
   * to store.
   */
  protected RowCallLogDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowCallLogDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static RowCallLogDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCallLogDividerBinding>inflateInternal(inflater, R.layout.row_call_log_divider, root, attachToRoot, component);
  }

  @NonNull
  public static RowCallLogDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static RowCallLogDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated divider gets no parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<RowCallLogDividerBinding>inflateInternal(inflater, R.layout.row_call_log_divider, null, false, component);
  }

  public static RowCallLogDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static RowCallLogDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from row_call_log_divider.
    return (RowCallLogDividerBinding)bind(component, view, R.layout.row_call_log_divider);
  }
}
