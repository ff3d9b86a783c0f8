/*
 * Gives typed access to the six views of the row_speed_dial layout: a circular image, a plain
 * ImageView in ivImageBack, an ImageButton in ivMore, and count, name and number text views.
 * Static inflate overloads build the layout from its id, and bind overloads wrap a view already
 * inflated from it. The shorter forms add DataBindingUtil's default component and delegate to the
 * deprecated forms that take one, so all of them reach the same inflateInternal or bind call.
 */
package tech.obmetia.mycontacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import tech.obmetia.mycontacts.R;

public abstract class RowSpeedDialBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final ImageView ivImageBack;

  @NonNull
  public final ImageButton ivMore;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * ivMore is an ImageButton even though it sits among image fields, and the three TextViews share
   * one type, so a subclass must pass tvCount, tvName and tvNumber in this exact order or the
   * values show in the wrong views.
   */
  protected RowSpeedDialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivImage, ImageView ivImageBack, ImageButton ivMore, TextView tvCount,
      TextView tvName, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivImageBack = ivImageBack;
    this.ivMore = ivMore;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static RowSpeedDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSpeedDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSpeedDialBinding>inflateInternal(inflater, R.layout.row_speed_dial, root, attachToRoot, component);
  }

  @NonNull
  public static RowSpeedDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSpeedDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must place the returned root itself.
    return ViewDataBinding.<RowSpeedDialBinding>inflateInternal(inflater, R.layout.row_speed_dial, null, false, component);
  }

  public static RowSpeedDialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSpeedDialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind is asked for row_speed_dial.
    return (RowSpeedDialBinding)bind(component, view, R.layout.row_speed_dial);
  }
}
