/*
 * Provides typed, final handles to the OTP verification layout's submit button, code entry field
 * and three text views, with static factories that inflate or bind
 * R.layout.activity_otp_verification. Short forms pass DataBindingUtil.getDefaultComponent() to
 * the deprecated component forms, which give the layout id to ViewDataBinding; bind works on a
 * view already inflated from this layout. The protected constructor, used by a concrete subclass,
 * sets each field once.
 */
package tech.obmetia.mycontacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.obmetia.mycontacts.R;

public abstract class ActivityOtpVerificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final TextView tvOtpDetails;

  @NonNull
  public final TextView tvOtpSentText;

  @NonNull
  public final TextView tvVerify;

  /**
   * Three TextView parameters sit side by side, so the caller must keep tvOtpDetails,
   * tvOtpSentText and tvVerify in this order or the handles point at the wrong views.
   */
  protected ActivityOtpVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btSubmit, EditText etOtp, TextView tvOtpDetails,
      TextView tvOtpSentText, TextView tvVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.etOtp = etOtp;
    this.tvOtpDetails = tvOtpDetails;
    this.tvOtpSentText = tvOtpSentText;
    this.tvVerify = tvVerify;
  }

  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityOtpVerificationBinding>inflateInternal(inflater, R.layout.activity_otp_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree stays detached until the caller adds it.
    return ViewDataBinding.<ActivityOtpVerificationBinding>inflateInternal(inflater, R.layout.activity_otp_verification, null, false, component);
  }

  public static ActivityOtpVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtpVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base bind's general result to this layout's binding type.
    return (ActivityOtpVerificationBinding)bind(component, view, R.layout.activity_otp_verification);
  }
}
