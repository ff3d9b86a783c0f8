/*
 * Exposes the text and time views of the row_chat_self_frnd layout as final fields. It builds the
 * binding by inflating R.layout.row_chat_self_frnd or by binding an existing view from that
 * layout. Every overload lacking a component gets the default one from DataBindingUtil and
 * delegates to its deprecated twin, which passes the layout id to ViewDataBinding.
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

import tech.obmetia.mycontacts.R;

public abstract class RowChatSelfFrndBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  /**
   * Unlike RowChatSelfBinding there is no status image, so only the two TextViews are passed in
   * and stored.
   */
  protected RowChatSelfFrndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvText, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  @NonNull
  public static RowChatSelfFrndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false lets root supply layout parameters only,
    // leaving the caller to attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static RowChatSelfFrndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowChatSelfFrndBinding>inflateInternal(inflater, R.layout.row_chat_self_frnd, root, attachToRoot, component);
  }

  @NonNull
  public static RowChatSelfFrndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static RowChatSelfFrndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowChatSelfFrndBinding>inflateInternal(inflater, R.layout.row_chat_self_frnd, null, false, component);
  }

  public static RowChatSelfFrndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static RowChatSelfFrndBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from row_chat_self_frnd.
    return (RowChatSelfFrndBinding)bind(component, view, R.layout.row_chat_self_frnd);
  }
}
