/*
 * Holds direct references to the two views of the row_chat_self_picture layout, an ImageView in
 * ivImage and a TextView in pbPrgs, and offers static entry points that either inflate that layout
 * or attach to a view already built from it. Every inflate overload ends in inflateInternal with
 * this layout id, and every bind overload ends in the base bind with the same id, so the returned
 * object always describes this one layout.
 */
package tech.obmetia.mycontacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.obmetia.mycontacts.R;

public abstract class RowChatSelfPictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView pbPrgs;

  /**
   * A concrete subclass supplies the views already located in the inflated tree; the superclass
   * only receives the component, the root and the local field count.
   */
  protected RowChatSelfPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView pbPrgs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.pbPrgs = pbPrgs;
  }

  @NonNull
  public static RowChatSelfPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying DataBindingUtil's default component makes this overload behave exactly like the
    // four-argument form called with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowChatSelfPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowChatSelfPictureBinding>inflateInternal(inflater, R.layout.row_chat_self_picture, root, attachToRoot, component);
  }

  @NonNull
  public static RowChatSelfPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowChatSelfPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, so the caller must add it to
    // a hierarchy itself.
    return ViewDataBinding.<RowChatSelfPictureBinding>inflateInternal(inflater, R.layout.row_chat_self_picture, null, false, component);
  }

  public static RowChatSelfPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowChatSelfPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works because the base bind is told this layout's id.
    return (RowChatSelfPictureBinding)bind(component, view, R.layout.row_chat_self_picture);
  }
}
