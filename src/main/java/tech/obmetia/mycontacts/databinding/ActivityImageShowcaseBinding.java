/*
 * Exposes the image showcase layout's single bound view, vpImage of type ViewPagerFixed, as a
 * final field and provides static factories for R.layout.activity_image_showcase. Each short
 * inflate or bind form adds DataBindingUtil.getDefaultComponent() and defers to the deprecated
 * component form, which passes the layout id to ViewDataBinding's shared inflate or bind logic. A
 * concrete subclass supplies the view through the protected constructor.
 */
package tech.obmetia.mycontacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.views.ViewPagerFixed;

public abstract class ActivityImageShowcaseBinding extends ViewDataBinding {
  @NonNull
  public final ViewPagerFixed vpImage;

  /**
   * vpImage is set once here; the subclass decides which found view fills it.
   */
  protected ActivityImageShowcaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPagerFixed vpImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpImage = vpImage;
  }

  @NonNull
  public static ActivityImageShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false leaves it detached while root still shapes
    // its layout parameters.
    return ViewDataBinding.<ActivityImageShowcaseBinding>inflateInternal(inflater, R.layout.activity_image_showcase, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so nothing is attached and no parent layout parameters apply.
    return ViewDataBinding.<ActivityImageShowcaseBinding>inflateInternal(inflater, R.layout.activity_image_showcase, null, false, component);
  }

  public static ActivityImageShowcaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageShowcaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base bind builds for the view; the cast narrows its
    // general return type.
    return (ActivityImageShowcaseBinding)bind(component, view, R.layout.activity_image_showcase);
  }
}
