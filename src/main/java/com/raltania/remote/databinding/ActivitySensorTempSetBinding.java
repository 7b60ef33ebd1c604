/*
 * Gives typed access to the views of the activity_sensor_temp_set layout: the included title
 * binding, two TextViews, and the bindable variables mBase and mCtrl. The setters for those two
 * variables are abstract; the implementing subclass stores each value and schedules a rebind.
 * Every static inflate and bind overload passes the same layout id to the ViewDataBinding helpers.
 * The shorter overloads supply DataBindingUtil.getDefaultComponent() as the component.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseCtrl;
import com.raltania.remote.ui.sensor.ctrl.SensorTempSetCtrl;

public abstract class ActivitySensorTempSetBinding extends ViewDataBinding {
  /**
   * Binding of the included title layout. The constructor links it to this binding so both are
   * rebound together.
   */
  @NonNull
  public final CommonTitleBinding title;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvLow;

  @Bindable
  protected BaseCtrl mBase;

  @Bindable
  protected SensorTempSetCtrl mCtrl;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields. The
   * view arguments must already be resolved from the inflated root.
   */
  protected ActivitySensorTempSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBinding title, TextView tvHigh, TextView tvLow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    // Registers the include right after assigning it; without this the title binding would not be
    // tied to this binding's rebinds.
    setContainedBinding(this.title);
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
  }

  public abstract void setBase(@Nullable BaseCtrl base);

  @Nullable
  public BaseCtrl getBase() {
    return mBase;
  }

  public abstract void setCtrl(@Nullable SensorTempSetCtrl ctrl);

  @Nullable
  public SensorTempSetCtrl getCtrl() {
    return mCtrl;
  }

  /**
   * Uses the default component. With attachToRoot true, the inflated tree is added to root,
   * following LayoutInflater rules.
   */
  @NonNull
  public static ActivitySensorTempSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySensorTempSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySensorTempSetBinding>inflateInternal(inflater, R.layout.activity_sensor_temp_set, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent layout params are applied.
   */
  @NonNull
  public static ActivitySensorTempSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySensorTempSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySensorTempSetBinding>inflateInternal(inflater, R.layout.activity_sensor_temp_set, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of creating a new one. The view must come from
   * activity_sensor_temp_set for the cast to hold.
   */
  public static ActivitySensorTempSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySensorTempSetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySensorTempSetBinding)bind(component, view, R.layout.activity_sensor_temp_set);
  }
}
