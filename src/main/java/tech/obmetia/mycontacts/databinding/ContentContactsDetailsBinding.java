/*
 * Holds typed references to the fourteen views of the content_contacts_details layout: four copy
 * images, three holder rows, a NestedScrollView root, a RecyclerView and five text views. Static
 * inflate and bind overloads create or attach the binding. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to deprecated forms, which pass
 * R.layout.content_contacts_details to ViewDataBinding. That call builds the concrete subclass,
 * which then runs the protected constructor with every view.
 */
package tech.obmetia.mycontacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tech.obmetia.mycontacts.R;

/**
 * Binding for R.layout.content_contacts_details.
 */
public abstract class ContentContactsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddressCopy;

  @NonNull
  public final ImageView ivEmailCopy;

  @NonNull
  public final ImageView ivNameCopy;

  @NonNull
  public final ImageView ivNumberCopy;

  @NonNull
  public final LinearLayout llAddressHolder;

  @NonNull
  public final LinearLayout llCallHolder;

  @NonNull
  public final LinearLayout llEmailHolder;

  /**
   * Typed as NestedScrollView, so callers can use its scrolling API directly.
   */
  @NonNull
  public final NestedScrollView nsvRoot;

  /**
   * Exposed as a RecyclerView; callers must set its adapter and layout manager themselves, since
   * this class sets neither.
   */
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOnlineNumber;


  /**
   * Parameters follow field order; several share a type, four ImageViews, three LinearLayouts and
   * five TextViews, so a swapped argument would compile but store a view under the wrong name.
   */
  protected ContentContactsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddressCopy,
      ImageView ivEmailCopy,
      ImageView ivNameCopy,
      ImageView ivNumberCopy,
      LinearLayout llAddressHolder,
      LinearLayout llCallHolder,
      LinearLayout llEmailHolder,
      NestedScrollView nsvRoot,
      RecyclerView rvHistory,
      TextView tvAddress,
      TextView tvEmail,
      TextView tvHistory,
      TextView tvNumber,
      TextView tvOnlineNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddressCopy = ivAddressCopy;
    this.ivEmailCopy = ivEmailCopy;
    this.ivNameCopy = ivNameCopy;
    this.ivNumberCopy = ivNumberCopy;
    this.llAddressHolder = llAddressHolder;
    this.llCallHolder = llCallHolder;
    this.llEmailHolder = llEmailHolder;
    this.nsvRoot = nsvRoot;
    this.rvHistory = rvHistory;
    this.tvAddress = tvAddress;
    this.tvEmail = tvEmail;
    this.tvHistory = tvHistory;
    this.tvNumber = tvNumber;
    this.tvOnlineNumber = tvOnlineNumber;
  }

  /**
   * attachToRoot true adds the inflated tree to root right away; false leaves that to the caller.
   */
  @NonNull
  public static ContentContactsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentContactsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the details layout and returns its binding; the generic type holds
    // only if that layout maps to this class.
    return ViewDataBinding.<ContentContactsDetailsBinding>inflateInternal(inflater, R.layout.content_contacts_details, root, attachToRoot, component);
  }

  @NonNull
  public static ContentContactsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentContactsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds the tree with no parent and no attach.
    return ViewDataBinding.<ContentContactsDetailsBinding>inflateInternal(inflater, R.layout.content_contacts_details, null, false, component);
  }

  /**
   * Expects the root of a content_contacts_details tree; a foreign view fails the cast in the
   * two-argument overload.
   */
  public static ContentContactsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentContactsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentContactsDetailsBinding)bind(component, view, R.layout.content_contacts_details);
  }
}
