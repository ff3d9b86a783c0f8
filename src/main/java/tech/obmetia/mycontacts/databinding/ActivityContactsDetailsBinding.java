/*
 * Holds typed references to the views of the contact details screen and static factories that
 * produce them, either by inflating the activity_contacts_details layout or by wrapping a view
 * already inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal and
 * every bind overload in ViewDataBinding.bind, each with this same layout id, and the data binding
 * runtime then builds the concrete subclass that finds and casts the views. The fields are final
 * and set once in the protected constructor. The container field is itself a binding for an
 * included layout, not a view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import tech.obmetia.mycontacts.R;

/**
 * Abstract so callers work with this type while the runtime supplies the subclass that looks up
 * the views; the fields are public so screens read them directly, and final so they are never
 * reassigned after construction.
 */
public abstract class ActivityContactsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * A nested binding rather than a View: the views of the included content layout are reached
   * through its own fields.
   */
  @NonNull
  public final ContentContactsDetailsBinding container;

  @NonNull
  public final CardView cvNavHolder;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivText;

  @NonNull
  public final LinearLayout llCallButtonHolder;

  @NonNull
  public final LinearLayout llDeleteButtonHolder;

  @NonNull
  public final LinearLayout llEditButtonHolder;

  @NonNull
  public final LinearLayout llEmailButtonHolder;

  @NonNull
  public final LinearLayout llHolder;

  @NonNull
  public final LinearLayout llSmsButtonHolder;

  @NonNull
  public final TextView titile;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 1 because it watches the included binding. The views arrive already found and cast, in the
   * declared order, and are only stored here.
   */
  protected ActivityContactsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ContentContactsDetailsBinding container, CardView cvNavHolder,
      ImageView ivCall, ImageView ivDelete, ImageView ivEdit, ImageView ivEmail,
      ImageView ivImage, ImageView ivText, LinearLayout llCallButtonHolder,
      LinearLayout llDeleteButtonHolder, LinearLayout llEditButtonHolder,
      LinearLayout llEmailButtonHolder, LinearLayout llHolder, LinearLayout llSmsButtonHolder,
      TextView titile, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout, TextView tvCall,
      TextView tvDelete, TextView tvEdit, TextView tvEmail, TextView tvName, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
    this.cvNavHolder = cvNavHolder;
    this.ivCall = ivCall;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivEmail = ivEmail;
    this.ivImage = ivImage;
    this.ivText = ivText;
    this.llCallButtonHolder = llCallButtonHolder;
    this.llDeleteButtonHolder = llDeleteButtonHolder;
    this.llEditButtonHolder = llEditButtonHolder;
    this.llEmailButtonHolder = llEmailButtonHolder;
    this.llHolder = llHolder;
    this.llSmsButtonHolder = llSmsButtonHolder;
    this.titile = titile;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvCall = tvCall;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvText = tvText;
  }

  /**
   * Differs from the four-argument form only in using the default binding component; root supplies
   * layout parameters and becomes the parent when attachToRoot is true.
   */
  @NonNull
  public static ActivityContactsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because this layout id is the one the runtime maps to this binding type.
    return (ActivityContactsDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_contacts_details, root, attachToRoot, component);
  }

  /**
   * With no parent argument the layout is inflated detached: the delegate passes a null root and
   * attachToRoot false.
   */
  @NonNull
  public static ActivityContactsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityContactsDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_contacts_details, null, false, component);
  }

  /**
   * Expects the root view of an activity_contacts_details hierarchy that is already inflated, such
   * as the content set on an activity.
   */
  public static ActivityContactsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactsDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the base class's protected bind with the component, view and layout id, then narrows
    // the result to this type.
    return (ActivityContactsDetailsBinding)bind(component, view, R.layout.activity_contacts_details);
  }
}
