/*
 * Gives typed access to an image view, a FrameLayout named pbHolder and a ProgressBar inside the
 * row_chat_frnd_picture layout, so callers can reach them without looking them up by id. Instances
 * are created by inflating R.layout.row_chat_frnd_picture or by binding an existing view.
 * Overloads without a component fetch the default one and delegate to the deprecated variants that
 * call into ViewDataBinding.
 */
package tech.obmetia.mycontacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.obmetia.mycontacts.R;

public abstract class RowChatFrndPictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * pbHolder is a FrameLayout and pbPrgs a ProgressBar; each has its own visibility, so setting
   * one leaves the other's setting unchanged.
   */
  @NonNull
  public final FrameLayout pbHolder;

  @NonNull
  public final ProgressBar pbPrgs;

  protected RowChatFrndPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, FrameLayout pbHolder, ProgressBar pbPrgs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.pbHolder = pbHolder;
    this.pbPrgs = pbPrgs;
  }

  @NonNull
  public static RowChatFrndPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static RowChatFrndPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the caller must add
    // the returned row itself.
    return ViewDataBinding.<RowChatFrndPictureBinding>inflateInternal(inflater, R.layout.row_chat_frnd_picture, root, attachToRoot, component);
  }

  @NonNull
  public static RowChatFrndPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static RowChatFrndPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowChatFrndPictureBinding>inflateInternal(inflater, R.layout.row_chat_frnd_picture, null, false, component);
  }

  public static RowChatFrndPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static RowChatFrndPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from row_chat_frnd_picture for the cast to hold.
    return (RowChatFrndPictureBinding)bind(component, view, R.layout.row_chat_frnd_picture);
  }
}
