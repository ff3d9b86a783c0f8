/*
 * Gives typed access to the seven views of the row_missed_call_alert layout: call and SMS buttons,
 * the LinearLayout contentCallInfoFloating, a circular image, and country, name and number text
 * views. Static inflate overloads build the layout from its id, and bind overloads wrap an
 * existing view inflated from it. The shorter overloads add DataBindingUtil's default component
 * and delegate to the deprecated forms that take one explicitly. RowMissedCallAlertBindingImpl is
 * the concrete subclass that locates these views and passes them to the protected constructor.
 */
package tech.obmetia.mycontacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import tech.obmetia.mycontacts.R;

public abstract class RowMissedCallAlertBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btCall;

  @NonNull
  public final ImageButton btSms;

  /**
   * In RowMissedCallAlertBindingImpl this field receives bindings[0], the layout's root view.
   */
  @NonNull
  public final LinearLayout contentCallInfoFloating;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * tvCountry, tvName and tvNumber are all TextView, so their order must match the parameter
   * names; the Impl subclass passes bindings[4], [2] and [3] here, and a swap would compile yet
   * display country, name and number in the wrong views.
   */
  protected RowMissedCallAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btCall, ImageButton btSms, LinearLayout contentCallInfoFloating,
      CircleImageView ivImage, TextView tvCountry, TextView tvName, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCall = btCall;
    this.btSms = btSms;
    this.contentCallInfoFloating = contentCallInfoFloating;
    this.ivImage = ivImage;
    this.tvCountry = tvCountry;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static RowMissedCallAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowMissedCallAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMissedCallAlertBinding>inflateInternal(inflater, R.layout.row_missed_call_alert, root, attachToRoot, component);
  }

  @NonNull
  public static RowMissedCallAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowMissedCallAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root is returned without a parent, so the caller must attach it.
    return ViewDataBinding.<RowMissedCallAlertBinding>inflateInternal(inflater, R.layout.row_missed_call_alert, null, false, component);
  }

  public static RowMissedCallAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMissedCallAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind is told to expect row_missed_call_alert.
    return (RowMissedCallAlertBinding)bind(component, view, R.layout.row_missed_call_alert);
  }
}
