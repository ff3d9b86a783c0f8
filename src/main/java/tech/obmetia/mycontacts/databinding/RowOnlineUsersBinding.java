/*
 * Gives typed access to the four views of the row_online_users layout: two circular images,
 * ivImage and ivOnline, and name and number text views. Static inflate overloads build the layout
 * from its id, either alone or inside a parent, and bind overloads wrap a view already inflated
 * from it. The shorter forms supply DataBindingUtil's default component and delegate to the
 * deprecated forms that accept one. The root view has no field here, and RowOnlineUsersBindingImpl
 * keeps it privately.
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

public abstract class RowOnlineUsersBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final CircleImageView ivOnline;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * The two CircleImageView parameters and the two TextView parameters can each be swapped without
   * a compile error, so a subclass must keep this order; the Impl passes bindings[1] through [4]
   * in sequence.
   */
  protected RowOnlineUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivImage, CircleImageView ivOnline, TextView tvName, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivOnline = ivOnline;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static RowOnlineUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowOnlineUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowOnlineUsersBinding>inflateInternal(inflater, R.layout.row_online_users, root, attachToRoot, component);
  }

  @NonNull
  public static RowOnlineUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowOnlineUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back without a parent, so the caller must attach it.
    return ViewDataBinding.<RowOnlineUsersBinding>inflateInternal(inflater, R.layout.row_online_users, null, false, component);
  }

  public static RowOnlineUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowOnlineUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind is asked for row_online_users.
    return (RowOnlineUsersBinding)bind(component, view, R.layout.row_online_users);
  }
}
