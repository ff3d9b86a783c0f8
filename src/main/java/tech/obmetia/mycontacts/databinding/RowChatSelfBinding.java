/*
 * Holds the status image and the text and time views of the row_chat_self layout in final fields
 * set once by the constructor. Callers get an instance from inflate, which creates the views from
 * R.layout.row_chat_self, or from bind, which attaches to a view already built from it. The
 * overloads without a component use DataBindingUtil's default and forward to the deprecated ones
 * that call ViewDataBinding.
 */
package tech.obmetia.mycontacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.obmetia.mycontacts.R;

public abstract class RowChatSelfBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  /**
   * tvText and tvTime share the TextView type, so their argument order decides which field gets
   * which view; the compiler cannot catch a swap.
   */
  protected RowChatSelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStatus, TextView tvText, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  @NonNull
  public static RowChatSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static RowChatSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowChatSelfBinding>inflateInternal(inflater, R.layout.row_chat_self, root, attachToRoot, component);
  }

  @NonNull
  public static RowChatSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static RowChatSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent yields a detached row with no parent layout parameters; it shows only
    // after the caller adds it to a container.
    return ViewDataBinding.<RowChatSelfBinding>inflateInternal(inflater, R.layout.row_chat_self, null, false, component);
  }

  public static RowChatSelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static RowChatSelfBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from row_chat_self.
    return (RowChatSelfBinding)bind(component, view, R.layout.row_chat_self);
  }
}
