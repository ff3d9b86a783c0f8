/*
 * Exposes the single CardView of the row_speed_dial_adview layout as cvAdHolder and offers static
 * factories for it. Inflate overloads build the layout from its id, optionally inside a parent,
 * and bind overloads wrap a view already inflated from it. The shorter forms supply
 * DataBindingUtil's default component and delegate to the deprecated forms that accept one, so
 * every path ends in the same inflateInternal or bind call for this layout.
 */
package tech.obmetia.mycontacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.obmetia.mycontacts.R;

public abstract class RowSpeedDialAdviewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAdHolder;

  /**
   * Only one view is passed, so a subclass must hand over the CardView found in the inflated
   * layout.
   */
  protected RowSpeedDialAdviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvAdHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAdHolder = cvAdHolder;
  }

  @NonNull
  public static RowSpeedDialAdviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSpeedDialAdviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSpeedDialAdviewBinding>inflateInternal(inflater, R.layout.row_speed_dial_adview, root, attachToRoot, component);
  }

  @NonNull
  public static RowSpeedDialAdviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSpeedDialAdviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent; the caller must add it to a hierarchy.
    return ViewDataBinding.<RowSpeedDialAdviewBinding>inflateInternal(inflater, R.layout.row_speed_dial_adview, null, false, component);
  }

  public static RowSpeedDialAdviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSpeedDialAdviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind being told to expect row_speed_dial_adview, so views from
    // other layouts must use their own binding's bind.
    return (RowSpeedDialAdviewBinding)bind(component, view, R.layout.row_speed_dial_adview);
  }
}
