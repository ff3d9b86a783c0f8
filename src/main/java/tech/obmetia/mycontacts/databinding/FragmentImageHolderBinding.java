/*
 * Offers a typed, non-null handle to the one ImageView of R.layout.fragment_image_holder, along
 * with factories for the binding. Overloads without a component use DataBindingUtil's default
 * component and forward to deprecated overloads. Those overloads call inflateInternal or bind with
 * R.layout.fragment_image_holder and cast the result. The protected constructor assigns ivImage
 * exactly once.
 */
package tech.obmetia.mycontacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.obmetia.mycontacts.R;

/**
 * Binding for R.layout.fragment_image_holder.
 */
public abstract class FragmentImageHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;


  /**
   * ivImage comes already cast from the subclass; _localFieldCount is the number of observables
   * tracked.
   */
  protected FragmentImageHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static FragmentImageHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only provides layout parameters.
    return ViewDataBinding.<FragmentImageHolderBinding>inflateInternal(inflater, R.layout.fragment_image_holder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached tree.
    return ViewDataBinding.<FragmentImageHolderBinding>inflateInternal(inflater, R.layout.fragment_image_holder, null, false, component);
  }

  public static FragmentImageHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_image_holder.
    return (FragmentImageHolderBinding)bind(component, view, R.layout.fragment_image_holder);
  }
}
