/*
 * Gives typed access to the six views of the row_contacts layout: a message button, two circular
 * images (ivImage and ivOnline), a holder layout, and name and number text views. Static inflate
 * overloads build the layout from its id, while bind overloads wrap an already inflated view. The
 * short forms supply DataBindingUtil's default component and delegate to the deprecated forms that
 * accept one, so each overload ends in the same inflateInternal or bind call for this layout.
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

public abstract class RowContactsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibMessage;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final CircleImageView ivOnline;

  @NonNull
  public final LinearLayout llHolder;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * ivImage and ivOnline are both CircleImageView, and tvName and tvNumber both TextView, so a
   * subclass that swaps either pair compiles but shows each value in the other view.
   */
  protected RowContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibMessage, CircleImageView ivImage, CircleImageView ivOnline,
      LinearLayout llHolder, TextView tvName, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibMessage = ibMessage;
    this.ivImage = ivImage;
    this.ivOnline = ivOnline;
    this.llHolder = llHolder;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static RowContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps this form identical to the four-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowContactsBinding>inflateInternal(inflater, R.layout.row_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static RowContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach leave the caller to add the returned root to a hierarchy.
    return ViewDataBinding.<RowContactsBinding>inflateInternal(inflater, R.layout.row_contacts, null, false, component);
  }

  public static RowContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the base bind is asked for row_contacts.
    return (RowContactsBinding)bind(component, view, R.layout.row_contacts);
  }
}
