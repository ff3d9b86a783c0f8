/*
 * Exposes typed, non-null handles to the button, permission holder and list views of
 * R.layout.content_dialer2, plus static factories that create a binding for that layout. Each
 * factory without a component argument fetches DataBindingUtil's default component and forwards to
 * its deprecated twin. The inflate twins call ViewDataBinding.inflateInternal with this layout id,
 * and the bind twin wraps a view that is already inflated. Subclasses supply the views through the
 * protected constructor, so each field is assigned once and keeps that view for the binding's
 * life.
 */
package tech.obmetia.mycontacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tech.obmetia.mycontacts.R;

/**
 * Binding for R.layout.content_dialer2.
 */
public abstract class ContentDialer2Binding extends ViewDataBinding {
  @NonNull
  public final Button btAllow;

  @NonNull
  public final LinearLayout llPermissionHolder;

  @NonNull
  public final RecyclerView rvList;


  /**
   * _localFieldCount is the number of observable fields the subclass will track. The views arrive
   * already located and cast by the subclass.
   */
  protected ContentDialer2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAllow,
      LinearLayout llPermissionHolder,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAllow = btAllow;
    this.llPermissionHolder = llPermissionHolder;
    this.rvList = rvList;
  }

  @NonNull
  public static ContentDialer2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentDialer2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater's rules: with attachToRoot true the tree is added to root, and with a
    // non-null root and false, root only supplies layout parameters.
    return ViewDataBinding.<ContentDialer2Binding>inflateInternal(inflater, R.layout.content_dialer2, root, attachToRoot, component);
  }

  @NonNull
  public static ContentDialer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentDialer2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the root element's layout parameters are not resolved against
    // any container at inflation time.
    return ViewDataBinding.<ContentDialer2Binding>inflateInternal(inflater, R.layout.content_dialer2, null, false, component);
  }

  public static ContentDialer2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentDialer2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from content_dialer2.
    return (ContentDialer2Binding)bind(component, view, R.layout.content_dialer2);
  }
}
