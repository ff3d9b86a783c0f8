/*
 * Holds typed, final handles to the four id-bearing views of row_blocked_contacts: an image
 * button, a circular image and two text views. Static inflate overloads create a new row through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a row that already exists. Each
 * overload without a component argument forwards with DataBindingUtil.getDefaultComponent(). The
 * protected constructor stores whatever views a subclass locates, so what each field holds depends
 * entirely on the order in which the subclass passes the views.
 */
package tech.obmetia.mycontacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import tech.obmetia.mycontacts.R;

/**
 * Typed references to the views in row_blocked_contacts that have ids, final and assigned once
 * when the binding is built.
 */
public abstract class RowBlockedContactsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibDelete;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Parameter order is ibDelete, ivImage, tvName, tvNumber. tvName and tvNumber share a type, so
   * swapping them at a call site compiles and puts name and number text in each other's views.
   */
  protected RowBlockedContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibDelete, CircleImageView ivImage, TextView tvName, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibDelete = ibDelete;
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static RowBlockedContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, root only provides layout params for the row's
    // root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static RowBlockedContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_blocked_contacts, and the generic type argument fixes the returned binding
    // type.
    return ViewDataBinding.<RowBlockedContactsBinding>inflateInternal(inflater, R.layout.row_blocked_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static RowBlockedContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static RowBlockedContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowBlockedContactsBinding>inflateInternal(inflater, R.layout.row_blocked_contacts, null, false, component);
  }

  /**
   * view must be the root of a row_blocked_contacts inflation.
   */
  public static RowBlockedContactsBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static RowBlockedContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from row_blocked_contacts.
    return (RowBlockedContactsBinding)bind(component, view, R.layout.row_blocked_contacts);
  }
}
