/*
 * Holds the single ListView of the content_call_log layout. Static factories inflate the layout or
 * attach to an existing instance of it. The component-free overloads fetch DataBindingUtil's
 * default component and delegate to the deprecated variants. Those variants pass
 * R.layout.content_call_log to ViewDataBinding, which creates the concrete subclass.
 */
package tech.obmetia.mycontacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.obmetia.mycontacts.R;

/**
 * Binding for R.layout.content_call_log.
 */
public abstract class ContentCallLogBinding extends ViewDataBinding {
  @NonNull
  public final ListView lvList;


  /**
   * Stores the list view after the base class has recorded the root and the observed-field count.
   */
  protected ContentCallLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
  }

  /**
   * With attachToRoot false, root only lends layout parameters; the caller must add the view.
   */
  @NonNull
  public static ContentCallLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCallLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentCallLogBinding>inflateInternal(inflater, R.layout.content_call_log, root, attachToRoot, component);
  }

  @NonNull
  public static ContentCallLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCallLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root has no container layout parameters yet.
    return ViewDataBinding.<ContentCallLogBinding>inflateInternal(inflater, R.layout.content_call_log, null, false, component);
  }

  /**
   * Requires a content_call_log view tree; a view from another layout fails the cast in the next
   * overload.
   */
  public static ContentCallLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentCallLogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentCallLogBinding)bind(component, view, R.layout.content_call_log);
  }
}
