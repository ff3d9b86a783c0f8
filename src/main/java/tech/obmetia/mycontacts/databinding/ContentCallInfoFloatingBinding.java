/*
 * Holds the two text views of the content_call_info_floating layout, tvName and tvNumber. Static
 * factories inflate that layout or attach to one already built. Overloads without a component
 * argument use DataBindingUtil's default component and defer to the deprecated forms. Those forms
 * pass R.layout.content_call_info_floating to ViewDataBinding, which builds the subclass that
 * fills the two fields.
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

/**
 * Binding for R.layout.content_call_info_floating.
 */
public abstract class ContentCallInfoFloatingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;


  /**
   * tvName and tvNumber share a type, so an argument swap would compile and bind each text view to
   * the other's field.
   */
  protected ContentCallInfoFloatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName,
      TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  /**
   * attachToRoot decides whether the inflated view joins root at once or waits for the caller to
   * add it.
   */
  @NonNull
  public static ContentCallInfoFloatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCallInfoFloatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentCallInfoFloatingBinding>inflateInternal(inflater, R.layout.content_call_info_floating, root, attachToRoot, component);
  }

  @NonNull
  public static ContentCallInfoFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCallInfoFloatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach: the caller places getRoot() wherever it is needed.
    return ViewDataBinding.<ContentCallInfoFloatingBinding>inflateInternal(inflater, R.layout.content_call_info_floating, null, false, component);
  }

  /**
   * Works only on a view tree built from content_call_info_floating; otherwise the downstream cast
   * fails.
   */
  public static ContentCallInfoFloatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentCallInfoFloatingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentCallInfoFloatingBinding)bind(component, view, R.layout.content_call_info_floating);
  }
}
