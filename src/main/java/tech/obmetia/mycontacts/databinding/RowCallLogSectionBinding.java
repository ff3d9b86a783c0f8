/*
 * Provides the single text view of the row_call_log_section layout as the final field tvName. It
 * creates the binding either by inflating R.layout.row_call_log_section or by binding to a view
 * inflated from it. Each overload lacking a component argument asks DataBindingUtil for the
 * default component and delegates to its deprecated counterpart, where ViewDataBinding does the
 * inflating or lookup.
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

public abstract class RowCallLogSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * tvName arrives already found in the layout and is stored once in a final field.
   */
  protected RowCallLogSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static RowCallLogSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the section row to root immediately; false leaves attaching
    // to the caller while still taking layout parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static RowCallLogSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCallLogSectionBinding>inflateInternal(inflater, R.layout.row_call_log_section, root, attachToRoot, component);
  }

  @NonNull
  public static RowCallLogSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static RowCallLogSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCallLogSectionBinding>inflateInternal(inflater, R.layout.row_call_log_section, null, false, component);
  }

  public static RowCallLogSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static RowCallLogSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view comes from a row_call_log_section layout.
    return (RowCallLogSectionBinding)bind(component, view, R.layout.row_call_log_section);
  }
}
