/*
 * Abstract base for the sensor history curve screen binding. It stores the layout's views and the
 * included common_title binding as public final fields, and it keeps the bindable ctrl and base.
 * Static inflate and bind factories tie it to activity_sensor_history_curve. The concrete subclass
 * implements setCtrl and setBase and chooses which views get listeners.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseCtrl;
import com.raltania.remote.ui.sensor.chart.MyLineChart;
import com.raltania.remote.ui.sensor.ctrl.SensorHistoryCurveCtrl;
import com.raltania.remote.view.MyListView;

public abstract class ActivitySensorHistoryCurveBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup group;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivTemp;

  @NonNull
  public final MyLineChart lineChart;

  @NonNull
  public final LinearLayout lineTempHelp;

  @NonNull
  public final MyListView lvTemp;

  @NonNull
  public final RadioButton rbDay;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbWeek;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView stateTxt;

  /**
   * title is a nested binding for the included common_title layout, not a view, so the title's own
   * views are reached through it.
   */
  @NonNull
  public final CommonTitleBinding title;

  @NonNull
  public final TextView tvHelpNormal;

  @NonNull
  public final TextView tvHelpTemp;

  @NonNull
  public final TextView tvHelpTime;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvRealTemp;

  @NonNull
  public final TextView tvTempTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView valueTxt;

  /**
   * ctrl and base change only through the abstract setters, so the subclass can mark them dirty.
   * The getters return the last value set, possibly null.
   */
  @Bindable
  protected SensorHistoryCurveCtrl mCtrl;

  @Bindable
  protected BaseCtrl mBase;

  /**
   * The parameters follow field-name order, not layout order. Many of them are TextView, so two
   * swapped arguments would still compile while binding the wrong views.
   */
  protected ActivitySensorHistoryCurveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup group, ImageView ivLast, ImageView ivNext, ImageView ivTemp,
      MyLineChart lineChart, LinearLayout lineTempHelp, MyListView lvTemp, RadioButton rbDay,
      RadioButton rbMonth, RadioButton rbWeek, SwipeRefreshLayout refresh, TextView stateTxt,
      CommonTitleBinding title, TextView tvHelpNormal, TextView tvHelpTemp, TextView tvHelpTime,
      TextView tvNormal, TextView tvRealTemp, TextView tvTempTitle, TextView tvTime,
      TextView valueTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.ivTemp = ivTemp;
    this.lineChart = lineChart;
    this.lineTempHelp = lineTempHelp;
    this.lvTemp = lvTemp;
    this.rbDay = rbDay;
    this.rbMonth = rbMonth;
    this.rbWeek = rbWeek;
    this.refresh = refresh;
    this.stateTxt = stateTxt;
    this.title = title;
    // This links the included binding to this one as its container, so the title's rebind requests
    // pass through this binding.
    setContainedBinding(this.title);
    this.tvHelpNormal = tvHelpNormal;
    this.tvHelpTemp = tvHelpTemp;
    this.tvHelpTime = tvHelpTime;
    this.tvNormal = tvNormal;
    this.tvRealTemp = tvRealTemp;
    this.tvTempTitle = tvTempTitle;
    this.tvTime = tvTime;
    this.valueTxt = valueTxt;
  }

  public abstract void setCtrl(@Nullable SensorHistoryCurveCtrl ctrl);

  @Nullable
  public SensorHistoryCurveCtrl getCtrl() {
    return mCtrl;
  }

  public abstract void setBase(@Nullable BaseCtrl base);

  @Nullable
  public BaseCtrl getBase() {
    return mBase;
  }

  @NonNull
  public static ActivitySensorHistoryCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This falls back to the process-wide default DataBindingComponent, which is null unless one
    // was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySensorHistoryCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySensorHistoryCurveBinding>inflateInternal(inflater, R.layout.activity_sensor_history_curve, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySensorHistoryCurveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the result is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySensorHistoryCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySensorHistoryCurveBinding>inflateInternal(inflater, R.layout.activity_sensor_history_curve, null, false, component);
  }

  /**
   * This delegates with the default component. The cast in the deprecated overload assumes view is
   * the root of an activity_sensor_history_curve layout.
   */
  public static ActivitySensorHistoryCurveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySensorHistoryCurveBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySensorHistoryCurveBinding)bind(component, view, R.layout.activity_sensor_history_curve);
  }
}
