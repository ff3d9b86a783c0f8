/*
 * Gives typed access to the time and title text views of the row_call_history layout. It creates
 * instances either by inflating that layout or by attaching to a view already inflated from it.
 * The overloads without a component argument fetch DataBindingUtil's default component and forward
 * to their deprecated counterparts, which pass R.layout.row_call_history to ViewDataBinding.
 * Because this class is abstract, what comes back is always an instance of a concrete subclass.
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

public abstract class RowCallHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both views arrive already resolved from the inflated layout and are kept in final fields, so
   * they stay fixed for the life of the binding.
   */
  protected RowCallHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new row is added to root; with false, root only supplies layout
    // parameters and the caller adds the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static RowCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCallHistoryBinding>inflateInternal(inflater, R.layout.row_call_history, root, attachToRoot, component);
  }

  @NonNull
  public static RowCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static RowCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCallHistoryBinding>inflateInternal(inflater, R.layout.row_call_history, null, false, component);
  }

  public static RowCallHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static RowCallHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a row_call_history layout, because the
    // layout id decides which binding type is produced.
    return (RowCallHistoryBinding)bind(component, view, R.layout.row_call_history);
  }
}
