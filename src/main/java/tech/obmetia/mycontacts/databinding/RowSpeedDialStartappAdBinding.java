/*
 * Declares the binding type for row_speed_dial_startapp_ad and its static factories. The inflate
 * methods without a component, and bind(View), supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads that take one. Those overloads call
 * ViewDataBinding.inflateInternal or bind with this layout's resource id.
 * RowSpeedDialStartappAdBindingImpl supplies the binding logic.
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
 * Binding for row_speed_dial_startapp_ad. It exposes no child views, so only the root view is reachable,
 * through getRoot().
 */
public abstract class RowSpeedDialStartappAdBinding extends ViewDataBinding {
  protected RowSpeedDialStartappAdBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The count is the number of observable fields the subclass tracks, and
    // RowSpeedDialStartappAdBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates with the default component; with a null root, LayoutInflater attaches nothing,
   * whatever attachToRoot says.
   */
  @NonNull
  public static RowSpeedDialStartappAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static RowSpeedDialStartappAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through, so with a non-null root and true the inflated
    // view is added to that root.
    return ViewDataBinding.<RowSpeedDialStartappAdBinding>inflateInternal(inflater, R.layout.row_speed_dial_startapp_ad, root, attachToRoot, component);
  }

  @NonNull
  public static RowSpeedDialStartappAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static RowSpeedDialStartappAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<RowSpeedDialStartappAdBinding>inflateInternal(inflater, R.layout.row_speed_dial_startapp_ad, null, false, component);
  }

  /**
   * view must be the root of a row_speed_dial_startapp_ad inflation.
   */
  public static RowSpeedDialStartappAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static RowSpeedDialStartappAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a row_speed_dial_startapp_ad inflation.
    return (RowSpeedDialStartappAdBinding)bind(component, view, R.layout.row_speed_dial_startapp_ad);
  }
}
