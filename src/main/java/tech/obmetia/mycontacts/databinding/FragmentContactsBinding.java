/*
 * Provides a typed, non-null handle to the single RecyclerView of R.layout.fragment_contacts, plus
 * static factories for the binding. The factories that take no component fetch DataBindingUtil's
 * default component and delegate to deprecated overloads. Those overloads call inflateInternal or
 * bind with R.layout.fragment_contacts and cast the result to this type. A subclass provides the
 * view once through the protected constructor.
 */
package tech.obmetia.mycontacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tech.obmetia.mycontacts.R;

/**
 * Binding for R.layout.fragment_contacts.
 */
public abstract class FragmentContactsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;


  /**
   * rvList arrives already cast, and _localFieldCount sizes observable tracking.
   */
  protected FragmentContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater rules apply: the tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentContactsBinding>inflateInternal(inflater, R.layout.fragment_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated tree stays detached.
    return ViewDataBinding.<FragmentContactsBinding>inflateInternal(inflater, R.layout.fragment_contacts, null, false, component);
  }

  public static FragmentContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // Only views inflated from fragment_contacts satisfy this cast.
    return (FragmentContactsBinding)bind(component, view, R.layout.fragment_contacts);
  }
}
