/*
 * Gives typed access to the six views of the row_contact_list layout: call and message buttons, a
 * circular image, a holder layout, and name and number text views. The static inflate overloads
 * build the layout by id, optionally inside a parent, while the bind overloads wrap a view already
 * inflated from it. The shorter forms fill in DataBindingUtil's default component and delegate to
 * the deprecated forms that take a component explicitly, so both paths reach the same
 * inflateInternal or bind call.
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

public abstract class RowContactListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibCall;

  @NonNull
  public final ImageButton ibMessage;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final LinearLayout llHolder;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Arguments arrive in a fixed order, ibCall through tvNumber; ibCall and ibMessage share a type,
   * so passing them swapped would still compile but route call taps to the message field and back.
   */
  protected RowContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibCall, ImageButton ibMessage, CircleImageView ivImage, LinearLayout llHolder,
      TextView tvName, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibCall = ibCall;
    this.ibMessage = ibMessage;
    this.ivImage = ivImage;
    this.llHolder = llHolder;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static RowContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so attaching to root follows the attachToRoot flag
    // exactly as LayoutInflater would.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowContactListBinding>inflateInternal(inflater, R.layout.row_contact_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root stands alone until the caller places it.
    return ViewDataBinding.<RowContactListBinding>inflateInternal(inflater, R.layout.row_contact_list, null, false, component);
  }

  public static RowContactListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowContactListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the base bind is given row_contact_list as the expected layout.
    return (RowContactListBinding)bind(component, view, R.layout.row_contact_list);
  }
}
