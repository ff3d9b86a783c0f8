/*
 * Declares typed, final handles to the four id-bearing views of fragment_speed_dial, plus the
 * static entry points that produce a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_speed_dial. Both bind overloads end in
 * the inherited bind(component, view, layoutId). The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is handed, so
 * the subclass that builds the binding decides which located view lands in which field.
 */
package tech.obmetia.mycontacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import tech.obmetia.mycontacts.R;

/**
 * Binding for R.layout.fragment_speed_dial.
 */
public abstract class FragmentSpeedDialBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final FloatingActionButton fabKeypad;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvSpeedDial;


  /**
   * Takes the four views already located by the caller and does no lookup of its own. rvList and
   * rvSpeedDial are both RecyclerView, so passing them in swapped order would compile and silently
   * swap the two fields.
   */
  protected FragmentSpeedDialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerContainer,
      FloatingActionButton fabKeypad,
      RecyclerView rvList,
      RecyclerView rvSpeedDial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.fabKeypad = fabKeypad;
    this.rvList = rvList;
    this.rvSpeedDial = rvSpeedDial;
  }

  @NonNull
  public static FragmentSpeedDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. When root is given and attachToRoot is false, root only
    // supplies layout params for the inflated tree. When attachToRoot is true, the tree is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeedDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpeedDialBinding>inflateInternal(inflater, R.layout.fragment_speed_dial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpeedDialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned tree is detached and its
    // root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeedDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpeedDialBinding>inflateInternal(inflater, R.layout.fragment_speed_dial, null, false, component);
  }

  public static FragmentSpeedDialBinding bind(@NonNull View view) {
    // Uses the default component; view is expected to be the root of a fragment_speed_dial
    // inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpeedDialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the returned binding belonging to fragment_speed_dial.
    return (FragmentSpeedDialBinding)bind(component, view, R.layout.fragment_speed_dial);
  }
}
