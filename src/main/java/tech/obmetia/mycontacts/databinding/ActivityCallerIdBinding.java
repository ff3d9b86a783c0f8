/*
 * Exposes the caller-id layout's floating info panel, list and toolbar as typed fields. Instances
 * are created by inflating R.layout.activity_caller_id or by binding an existing view. Each
 * factory reaches ViewDataBinding, which builds the concrete subclass for this layout and passes
 * the located views into the protected constructor. The fields are final and are never reassigned.
 */
package tech.obmetia.mycontacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tech.obmetia.mycontacts.R;

public abstract class ActivityCallerIdBinding extends ViewDataBinding {
  /**
   * Held as a plain LinearLayout; its child views have no fields in this binding.
   */
  @NonNull
  public final LinearLayout contentCallInfoFloating;

  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount comes from the subclass and tells the base class how many observed fields it
   * tracks.
   */
  protected ActivityCallerIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentCallInfoFloating, RecyclerView lvList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentCallInfoFloating = contentCallInfoFloating;
    this.lvList = lvList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCallerIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallerIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCallerIdBinding>inflateInternal(inflater, R.layout.activity_caller_id, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallerIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallerIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller must add the root to a parent itself.
    return ViewDataBinding.<ActivityCallerIdBinding>inflateInternal(inflater, R.layout.activity_caller_id, null, false, component);
  }

  public static ActivityCallerIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallerIdBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowing cast; the view must be the root of activity_caller_id.
    return (ActivityCallerIdBinding)bind(component, view, R.layout.activity_caller_id);
  }
}
