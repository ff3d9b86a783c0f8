/*
 * Holds typed references to the button, two text fields and label of the create-user layout and
 * static factories that inflate activity_create_user or wrap an already-inflated view of it. Each
 * factory delegates to ViewDataBinding with that layout id and casts the result, and the runtime
 * supplies the concrete subclass.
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

/**
 * The fields are public for direct access and final, so they are set only by the constructor.
 */
public abstract class ActivityCreateUserBinding extends ViewDataBinding {
  @NonNull
  public final Button btLogin;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final TextView tvVerify;

  /**
   * The views come in already found and cast; the constructor only stores them.
   */
  protected ActivityCreateUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btLogin, EditText etName, EditText etNumber, TextView tvVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.etName = etName;
    this.etNumber = etNumber;
    this.tvVerify = tvVerify;
  }

  /**
   * Uses the default component; when attachToRoot is true, root becomes the parent of the inflated
   * layout.
   */
  @NonNull
  public static ActivityCreateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCreateUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_user, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the delegate passes a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityCreateUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCreateUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_user, null, false, component);
  }

  /**
   * The view should be the root of an inflated activity_create_user hierarchy.
   */
  public static ActivityCreateUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateUserBinding)bind(component, view, R.layout.activity_create_user);
  }
}
