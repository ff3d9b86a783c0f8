/*
 * Abstract base for the activity_login binding. It holds ten view references as public final
 * fields: two buttons, three edit texts, three text views, a progress bar and a view switcher. The
 * protected constructor fills them once, and a generated subclass supplies them from its mapped
 * views. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_login. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package tech.obmetia.mycontacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.obmetia.mycontacts.R;

/**
 * Binding for R.layout.activity_login.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btLogin;

  @NonNull
  public final Button btOtp;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etNumberFinal;

  @NonNull
  public final ProgressBar pbVerify;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvOtpSentText;

  @NonNull
  public final TextView tvVerify;

  /**
   * A ViewSwitcher shows one of its two children at a time.
   */
  @NonNull
  public final ViewSwitcher vsSwitcher;


  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btLogin,
      Button btOtp,
      EditText etName,
      EditText etNumber,
      EditText etNumberFinal,
      ProgressBar pbVerify,
      TextView tvLogin,
      TextView tvOtpSentText,
      TextView tvVerify,
      ViewSwitcher vsSwitcher) {
    // The base constructor receives the root and the observed-field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.btOtp = btOtp;
    this.etName = etName;
    this.etNumber = etNumber;
    this.etNumberFinal = etNumberFinal;
    this.pbVerify = pbVerify;
    this.tvLogin = tvLogin;
    this.tvOtpSentText = tvOtpSentText;
    this.tvVerify = tvVerify;
    this.vsSwitcher = vsSwitcher;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot false, root only provides layout parameters. With attachToRoot
    // true, the inflated view is added to root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is created, so view must be the root of an inflated
    // activity_login layout for this cast to succeed.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
