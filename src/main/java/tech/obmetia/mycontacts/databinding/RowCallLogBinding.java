/*
 * Exposes the nine child views of the row_call_log layout as typed final fields: two circular
 * images, an image button, a plain image and five text views. Callers get an instance through
 * inflate, which creates new views from R.layout.row_call_log, or through bind, which wraps a view
 * inflated earlier. The non-deprecated overloads supply DataBindingUtil's default component and
 * delegate to the deprecated ones.
 */
package tech.obmetia.mycontacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import tech.obmetia.mycontacts.R;

public abstract class RowCallLogBinding extends ViewDataBinding {
  /**
   * ivImage and ivImageColor share the CircleImageView type, so swapping them in the constructor
   * call would still compile and put each view in the other's field.
   */
  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final CircleImageView ivImageColor;

  @NonNull
  public final ImageButton ivMore;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNamePlaceHolder;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSim;

  /**
   * Parameters follow the field names in alphabetical order, not their position in the layout, so
   * a subclass must match each view to its parameter by identity. RowCallLogBindingImpl does this
   * with fixed slots of its bindings array.
   */
  protected RowCallLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivImage, CircleImageView ivImageColor, ImageButton ivMore, ImageView ivType,
      TextView tvDuration, TextView tvName, TextView tvNamePlaceHolder, TextView tvNumber,
      TextView tvSim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivImageColor = ivImageColor;
    this.ivMore = ivMore;
    this.ivType = ivType;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvNamePlaceHolder = tvNamePlaceHolder;
    this.tvNumber = tvNumber;
    this.tvSim = tvSim;
  }

  @NonNull
  public static RowCallLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static RowCallLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCallLogBinding>inflateInternal(inflater, R.layout.row_call_log, root, attachToRoot, component);
  }

  @NonNull
  public static RowCallLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static RowCallLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the row detached and without parent layout
    // parameters until the caller adds it to a container.
    return ViewDataBinding.<RowCallLogBinding>inflateInternal(inflater, R.layout.row_call_log, null, false, component);
  }

  public static RowCallLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static RowCallLogBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from row_call_log; the cast depends on the view
    // matching that layout id.
    return (RowCallLogBinding)bind(component, view, R.layout.row_call_log);
  }
}
