/*
 * Declares typed handles for the dialer layout's included content binding, floating action button
 * and toolbar, and offers static factories that inflate or bind R.layout.activity_dialer2. Each
 * short inflate or bind form supplies DataBindingUtil.getDefaultComponent() and forwards to the
 * matching component-taking form, which hands the layout id to ViewDataBinding, so every creation
 * path ends in the same base call. A concrete subclass fills the three final fields once through
 * the protected constructor.
 */
package tech.obmetia.mycontacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import tech.obmetia.mycontacts.R;

public abstract class ActivityDialer2Binding extends ViewDataBinding {
  @NonNull
  public final ContentDialer2Binding container;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The local field count tells ViewDataBinding how many observable slots to allocate; the
   * subclass passes one, for the included container.
   */
  protected ActivityDialer2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentDialer2Binding container, FloatingActionButton fab, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.fab = fab;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDialer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDialer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the tree stays detached.
    return ViewDataBinding.<ActivityDialer2Binding>inflateInternal(inflater, R.layout.activity_dialer2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDialer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDialer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so nothing is attached and the layout root's parameters are not resolved
    // against any container until the caller adds it.
    return ViewDataBinding.<ActivityDialer2Binding>inflateInternal(inflater, R.layout.activity_dialer2, null, false, component);
  }

  public static ActivityDialer2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDialer2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding for the given
    // layout id.
    return (ActivityDialer2Binding)bind(component, view, R.layout.activity_dialer2);
  }
}
