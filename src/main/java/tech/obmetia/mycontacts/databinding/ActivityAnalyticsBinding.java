/*
 * Exposes the analytics layout's views as typed final fields. Static factories build an instance
 * either by inflating R.layout.activity_analytics or by binding a view already inflated from it.
 * Every factory goes through ViewDataBinding, which creates the concrete subclass for this layout.
 * That subclass locates each view and passes it to the protected constructor, so callers reach the
 * charts, toolbar and text views without any view lookup of their own.
 */
package tech.obmetia.mycontacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

import tech.obmetia.mycontacts.R;

public abstract class ActivityAnalyticsBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is final, marked non-null and assigned once from the view tree
   * the subclass mapped.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAvgTalkTime;

  @NonNull
  public final TextView tvCallType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLastCalll;

  @NonNull
  public final TextView tvLongestCall;

  @NonNull
  public final TextView tvLongestCallDate;

  @NonNull
  public final TextView tvLongestCallSim;

  @NonNull
  public final TextView tvLongestCallTo;

  @NonNull
  public final TextView tvLongestCallType;

  @NonNull
  public final TextView tvSim;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvTotalCallDuration;

  /**
   * Stores the views the subclass already located. _localFieldCount tells the base class how many
   * observable fields the subclass tracks.
   */
  protected ActivityAnalyticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChart, LineChart chart, Toolbar toolbar, TextView tvAvgTalkTime,
      TextView tvCallType, TextView tvDate, TextView tvLastCalll, TextView tvLongestCall,
      TextView tvLongestCallDate, TextView tvLongestCallSim, TextView tvLongestCallTo,
      TextView tvLongestCallType, TextView tvSim, TextView tvTo, TextView tvTotalCallDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.chart = chart;
    this.toolbar = toolbar;
    this.tvAvgTalkTime = tvAvgTalkTime;
    this.tvCallType = tvCallType;
    this.tvDate = tvDate;
    this.tvLastCalll = tvLastCalll;
    this.tvLongestCall = tvLongestCall;
    this.tvLongestCallDate = tvLongestCallDate;
    this.tvLongestCallSim = tvLongestCallSim;
    this.tvLongestCallTo = tvLongestCallTo;
    this.tvLongestCallType = tvLongestCallType;
    this.tvSim = tvSim;
    this.tvTo = tvTo;
    this.tvTotalCallDuration = tvTotalCallDuration;
  }

  @NonNull
  public static ActivityAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers with no custom component can leave
    // out that argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ActivityAnalyticsBinding>inflateInternal(inflater, R.layout.activity_analytics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the views come back detached and with no parent layout
    // params.
    return ViewDataBinding.<ActivityAnalyticsBinding>inflateInternal(inflater, R.layout.activity_analytics, null, false, component);
  }

  public static ActivityAnalyticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnalyticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding. The view must be
    // the root of activity_analytics.
    return (ActivityAnalyticsBinding)bind(component, view, R.layout.activity_analytics);
  }
}
