/*
 * Holds typed references to the views of the activity_main layout and provides static factories
 * that inflate that layout or attach to a view tree already built from it. Each overload without a
 * component argument fetches DataBindingUtil's default component and forwards to its deprecated
 * twin. That twin hands the layout id to ViewDataBinding, which builds the concrete subclass, and
 * the subclass calls the protected constructor with the views it found. The view fields are final
 * once construction ends, so callers read them directly instead of looking views up by id.
 */
package tech.obmetia.mycontacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hanks.htextview.scale.ScaleTextView;

import tech.obmetia.mycontacts.R;

/**
 * Binding for R.layout.activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final Button btContacts;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final Button btDefaultApp;

  @NonNull
  public final Button btDrawOverApp;

  @NonNull
  public final ImageView ivContactsDone;

  @NonNull
  public final ImageView ivDefaultAppDone;

  @NonNull
  public final ImageView ivDrawOverAppDone;

  @NonNull
  public final LinearLayout llAppHolder;

  @NonNull
  public final LinearLayout llPermissionHolder;

  @NonNull
  public final FragmentContainerView mainFragmentContainer;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPrivacyPolicy;

  /**
   * Declared as the scale text view from the htextview library rather than a plain TextView, so
   * callers reach that widget's own API without a cast.
   */
  @NonNull
  public final ScaleTextView tvTitle;

  @NonNull
  public final TextView tvTotalContacts;


  /**
   * The subclass passes the views in the same order as the parameters; swapping two arguments of
   * the same type, such as two Buttons, would compile but store each view under the other's name.
   * _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btContacts,
      Button btContinue,
      Button btDefaultApp,
      Button btDrawOverApp,
      ImageView ivContactsDone,
      ImageView ivDefaultAppDone,
      ImageView ivDrawOverAppDone,
      LinearLayout llAppHolder,
      LinearLayout llPermissionHolder,
      FragmentContainerView mainFragmentContainer,
      BottomNavigationView navView,
      Toolbar toolbar,
      TextView tvPrivacyPolicy,
      ScaleTextView tvTitle,
      TextView tvTotalContacts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btContacts = btContacts;
    this.btContinue = btContinue;
    this.btDefaultApp = btDefaultApp;
    this.btDrawOverApp = btDrawOverApp;
    this.ivContactsDone = ivContactsDone;
    this.ivDefaultAppDone = ivDefaultAppDone;
    this.ivDrawOverAppDone = ivDrawOverAppDone;
    this.llAppHolder = llAppHolder;
    this.llPermissionHolder = llPermissionHolder;
    this.mainFragmentContainer = mainFragmentContainer;
    this.navView = navView;
    this.toolbar = toolbar;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTitle = tvTitle;
    this.tvTotalContacts = tvTotalContacts;
  }

  /**
   * Follows LayoutInflater rules: with attachToRoot false, root only supplies layout parameters
   * and the caller must add getRoot() itself; with true the inflated tree is added to root at
   * once.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_main and returns the binding built for it; the
    // type argument only holds if that layout maps to this binding class.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view carries no layout parameters
   * from a container until one adds it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * The view must be the root of an activity_main tree; the cast in the two-argument overload
   * relies on the binding that ViewDataBinding returns for that layout id.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
