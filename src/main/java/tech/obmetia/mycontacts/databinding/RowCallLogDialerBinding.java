/*
 * Holds typed references to eight views of the row_call_log_dialer layout: a circular image, a
 * type icon, a LinearLayout and five text views. Instances come from inflate, which builds the
 * views from R.layout.row_call_log_dialer, or from bind, which wraps a view built earlier. Each
 * overload without a component argument looks up the default component and delegates, ending in a
 * ViewDataBinding call that receives the layout id.
 */
package tech.obmetia.mycontacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import tech.obmetia.mycontacts.R;

public abstract class RowCallLogDialerBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final ImageView ivType;

  /**
   * llHolder is typed as a LinearLayout, so callers can use its LinearLayout methods without a
   * cast.
   */
  @NonNull
  public final LinearLayout llHolder;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  /**
   * The five TextView parameters are assigned by position, so passing them out of order would
   * compile yet put each view in the wrong field.
   */
  protected RowCallLogDialerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivImage, ImageView ivType, LinearLayout llHolder, TextView tvDate,
      TextView tvDuration, TextView tvName, TextView tvNumber, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivType = ivType;
    this.llHolder = llHolder;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
  }

  @NonNull
  public static RowCallLogDialerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static RowCallLogDialerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; with false, root only lends layout
    // parameters and the caller adds the row later.
    return ViewDataBinding.<RowCallLogDialerBinding>inflateInternal(inflater, R.layout.row_call_log_dialer, root, attachToRoot, component);
  }

  @NonNull
  public static RowCallLogDialerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static RowCallLogDialerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCallLogDialerBinding>inflateInternal(inflater, R.layout.row_call_log_dialer, null, false, component);
  }

  public static RowCallLogDialerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static RowCallLogDialerBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowCallLogDialerBinding)bind(component, view, R.layout.row_call_log_dialer);
  }
}
