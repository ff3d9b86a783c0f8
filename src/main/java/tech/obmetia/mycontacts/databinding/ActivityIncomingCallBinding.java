/*
 * Holds typed references to the incoming call layout's views, two floating action buttons, a round
 * profile image and two text views, and provides the static ways to inflate or bind
 * R.layout.activity_incoming_call. Short forms supply DataBindingUtil.getDefaultComponent() and
 * call the component-taking forms, which delegate to ViewDataBinding with the layout id. The
 * fields are final and non-null, filled once through the protected constructor by the subclass
 * that walks the inflated tree.
 */
package tech.obmetia.mycontacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

import tech.obmetia.mycontacts.R;

public abstract class ActivityIncomingCallBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabReceive;

  @NonNull
  public final FloatingActionButton fabReject;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Parameters come in a fixed order the subclass must follow: both buttons, then the image, then
   * name and number; swapping two same-typed arguments, such as fabReceive and fabReject, would
   * still compile but cross the handles.
   */
  protected ActivityIncomingCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fabReceive, FloatingActionButton fabReject,
      CircleImageView ivProfile, TextView tvName, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabReceive = fabReceive;
    this.fabReject = fabReject;
    this.ivProfile = ivProfile;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false root only lends layout parameters.
    return ViewDataBinding.<ActivityIncomingCallBinding>inflateInternal(inflater, R.layout.activity_incoming_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and carries no parent layout parameters.
    return ViewDataBinding.<ActivityIncomingCallBinding>inflateInternal(inflater, R.layout.activity_incoming_call, null, false, component);
  }

  public static ActivityIncomingCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncomingCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind's general ViewDataBinding result for this layout id.
    return (ActivityIncomingCallBinding)bind(component, view, R.layout.activity_incoming_call);
  }
}
