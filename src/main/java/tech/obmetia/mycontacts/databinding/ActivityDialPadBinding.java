/*
 * Holds typed references to the dial pad screen's views: twelve key buttons, each inside its own
 * holder layout, the number field, a backspace button, a dial button, the keypad container and a
 * list. Static factories inflate activity_dial_pad or wrap a view already inflated from it; each
 * delegates to ViewDataBinding with that layout id and casts the result. The runtime builds the
 * concrete subclass, which finds the views and passes them to the protected constructor, where
 * they are stored once in final fields.
 */
package tech.obmetia.mycontacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import tech.obmetia.mycontacts.R;

/**
 * Abstract so callers use this type while the subclass does the view lookup; public final fields
 * give read-only direct access.
 */
public abstract class ActivityDialPadBinding extends ViewDataBinding {
  @NonNull
  public final Button btEight;

  @NonNull
  public final Button btFive;

  @NonNull
  public final Button btFour;

  @NonNull
  public final Button btHash;

  @NonNull
  public final Button btNine;

  @NonNull
  public final Button btOne;

  @NonNull
  public final Button btSeven;

  @NonNull
  public final Button btSix;

  @NonNull
  public final Button btStar;

  @NonNull
  public final Button btThree;

  @NonNull
  public final Button btTwo;

  @NonNull
  public final Button btZero;

  /**
   * Editable text field of the dial pad layout, exposed as an EditText so callers can read and
   * change its contents.
   */
  @NonNull
  public final EditText etNumberDialer;

  @NonNull
  public final ImageButton ibBackSpace;

  /**
   * Typed as FloatingActionButton, not ImageButton, so Material button methods are available on
   * it.
   */
  @NonNull
  public final FloatingActionButton ibDial;

  @NonNull
  public final LinearLayout llEightHolder;

  @NonNull
  public final LinearLayout llFiveHolder;

  @NonNull
  public final LinearLayout llFourHolder;

  @NonNull
  public final LinearLayout llHashHolder;

  @NonNull
  public final LinearLayout llNineHolder;

  @NonNull
  public final LinearLayout llNumpad;

  @NonNull
  public final LinearLayout llOneHolder;

  @NonNull
  public final LinearLayout llSevenHolder;

  @NonNull
  public final LinearLayout llSixHolder;

  @NonNull
  public final LinearLayout llStarHolder;

  @NonNull
  public final LinearLayout llThreeHolder;

  @NonNull
  public final LinearLayout llTwoHolder;

  /**
   * Unlike the other key holders this one is a RelativeLayout, so code that treats every holder as
   * a LinearLayout must handle it separately.
   */
  @NonNull
  public final RelativeLayout llZeroHolder;

  /**
   * A RecyclerView, so it shows nothing until a caller sets an adapter and layout manager on it.
   */
  @NonNull
  public final RecyclerView rvSpeedList;

  /**
   * The subclass passes 0 for _localFieldCount because nothing in this layout is observed; all
   * views arrive already cast and are only stored.
   */
  protected ActivityDialPadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btEight, Button btFive, Button btFour, Button btHash, Button btNine, Button btOne,
      Button btSeven, Button btSix, Button btStar, Button btThree, Button btTwo, Button btZero,
      EditText etNumberDialer, ImageButton ibBackSpace, FloatingActionButton ibDial,
      LinearLayout llEightHolder, LinearLayout llFiveHolder, LinearLayout llFourHolder,
      LinearLayout llHashHolder, LinearLayout llNineHolder, LinearLayout llNumpad,
      LinearLayout llOneHolder, LinearLayout llSevenHolder, LinearLayout llSixHolder,
      LinearLayout llStarHolder, LinearLayout llThreeHolder, LinearLayout llTwoHolder,
      RelativeLayout llZeroHolder, RecyclerView rvSpeedList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btEight = btEight;
    this.btFive = btFive;
    this.btFour = btFour;
    this.btHash = btHash;
    this.btNine = btNine;
    this.btOne = btOne;
    this.btSeven = btSeven;
    this.btSix = btSix;
    this.btStar = btStar;
    this.btThree = btThree;
    this.btTwo = btTwo;
    this.btZero = btZero;
    this.etNumberDialer = etNumberDialer;
    this.ibBackSpace = ibBackSpace;
    this.ibDial = ibDial;
    this.llEightHolder = llEightHolder;
    this.llFiveHolder = llFiveHolder;
    this.llFourHolder = llFourHolder;
    this.llHashHolder = llHashHolder;
    this.llNineHolder = llNineHolder;
    this.llNumpad = llNumpad;
    this.llOneHolder = llOneHolder;
    this.llSevenHolder = llSevenHolder;
    this.llSixHolder = llSixHolder;
    this.llStarHolder = llStarHolder;
    this.llThreeHolder = llThreeHolder;
    this.llTwoHolder = llTwoHolder;
    this.llZeroHolder = llZeroHolder;
    this.rvSpeedList = rvSpeedList;
  }

  /**
   * Uses the default component; root supplies layout parameters and, when attachToRoot is true,
   * becomes the parent.
   */
  @NonNull
  public static ActivityDialPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDialPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because this layout id maps to this binding type.
    return (ActivityDialPadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dial_pad, root, attachToRoot, component);
  }

  /**
   * Inflates detached: the delegate passes a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityDialPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDialPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDialPadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dial_pad, null, false, component);
  }

  /**
   * The view should be the root of an inflated activity_dial_pad hierarchy.
   */
  public static ActivityDialPadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDialPadBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the base class's protected bind with the component, view and layout id.
    return (ActivityDialPadBinding)bind(component, view, R.layout.activity_dial_pad);
  }
}
