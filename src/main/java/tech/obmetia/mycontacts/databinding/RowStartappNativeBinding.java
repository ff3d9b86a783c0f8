/*
 * Declares the binding type for row_startapp_native and the static ways to get one. Each inflate
 * or bind overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated twin. That twin calls into ViewDataBinding with the
 * row_startapp_native resource id. Everything past construction is handled by
 * RowStartappNativeBindingImpl.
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

/**
 * Binding for row_startapp_native. It exposes no child views, so only the root view is reachable,
 * through getRoot().
 */
public abstract class RowStartappNativeBinding extends ViewDataBinding {
  protected RowStartappNativeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track, and the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowStartappNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static RowStartappNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with a non-null root and true the inflated view is added
    // to that root.
    return ViewDataBinding.<RowStartappNativeBinding>inflateInternal(inflater, R.layout.row_startapp_native, root, attachToRoot, component);
  }

  @NonNull
  public static RowStartappNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static RowStartappNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result comes back detached.
    return ViewDataBinding.<RowStartappNativeBinding>inflateInternal(inflater, R.layout.row_startapp_native, null, false, component);
  }

  /**
   * view must be the root of a row_startapp_native inflation.
   */
  public static RowStartappNativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static RowStartappNativeBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands view and the layout id to ViewDataBinding.bind, and the cast expects that view came
    // from row_startapp_native.
    return (RowStartappNativeBinding)bind(component, view, R.layout.row_startapp_native);
  }
}
