/*
 * Holds typed, final handles to the four id-bearing views of row_blocked_number_list: a circular
 * image and three text views. Inflate overloads create a fresh row through
 * ViewDataBinding.inflateInternal, and bind overloads wrap an existing one. The overloads without
 * a component forward DataBindingUtil.getDefaultComponent(). The constructor stores only what it
 * is given, so which text view becomes tvDate, tvName or tvNumber is fixed by the caller's
 * argument order.
 */
package tech.obmetia.mycontacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import tech.obmetia.mycontacts.R;

/**
 * Typed references to the views in row_blocked_number_list that have ids, final and assigned once
 * when the binding is built.
 */
public abstract class RowBlockedNumberListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Order is ivImage, tvDate, tvName, tvNumber. Three of these parameters share the TextView type,
   * so an ordering mistake at the call site compiles and sends date, name and number text to the
   * wrong views.
   */
  protected RowBlockedNumberListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivImage, TextView tvDate, TextView tvName, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static RowBlockedNumberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot false, root only lends layout params to the new row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static RowBlockedNumberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_blocked_number_list, and the generic type argument fixes the returned binding
    // type.
    return ViewDataBinding.<RowBlockedNumberListBinding>inflateInternal(inflater, R.layout.row_blocked_number_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowBlockedNumberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static RowBlockedNumberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowBlockedNumberListBinding>inflateInternal(inflater, R.layout.row_blocked_number_list, null, false, component);
  }

  /**
   * view must be the root of a row_blocked_number_list inflation.
   */
  public static RowBlockedNumberListBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static RowBlockedNumberListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from row_blocked_number_list.
    return (RowBlockedNumberListBinding)bind(component, view, R.layout.row_blocked_number_list);
  }
}
