/*
 * Gives typed access to the activity_set_times layout: the included title binding, four TextViews
 * for date, firmware date, firmware time and time, and the bindable variables mBase and mCtrl. The
 * setters for those variables are abstract, and the subclass stores each value and schedules a
 * rebind. All static inflate and bind overloads pass the layout id to the ViewDataBinding helpers.
 * The overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.raltania.remote.ui.set.ctrl.SetTimesCtrl;

public abstract class ActivitySetTimesBinding extends ViewDataBinding {
  /**
   * Included title binding. The constructor registers it so it rebinds along with this binding.
   */
  @NonNull
  public final CommonTitleBinding title;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFirmwareDate;

  @NonNull
  public final TextView tvFirmwareTime;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected BaseCtrl mBase;

  @Bindable
  protected SetTimesCtrl mCtrl;

  /**
   * The parameter order title, tvDate, tvFirmwareDate, tvFirmwareTime, tvTime must match the order
   * in which the subclass passes its mapped views.
   */
  protected ActivitySetTimesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBinding title, TextView tvDate, TextView tvFirmwareDate, TextView tvFirmwareTime,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    // Registering the include right after assignment ties it to this binding's rebinds.
    setContainedBinding(this.title);
    this.tvDate = tvDate;
    this.tvFirmwareDate = tvFirmwareDate;
    this.tvFirmwareTime = tvFirmwareTime;
    this.tvTime = tvTime;
  }

  public abstract void setBase(@Nullable BaseCtrl base);

  @Nullable
  public BaseCtrl getBase() {
    return mBase;
  }

  public abstract void setCtrl(@Nullable SetTimesCtrl ctrl);

  @Nullable
  public SetTimesCtrl getCtrl() {
    return mCtrl;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated tree joins root.
   */
  @NonNull
  public static ActivitySetTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetTimesBinding>inflateInternal(inflater, R.layout.activity_set_times, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent layout params applied.
   */
  @NonNull
  public static ActivitySetTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetTimesBinding>inflateInternal(inflater, R.layout.activity_set_times, null, false, component);
  }

  /**
   * Binds an existing view of activity_set_times instead of inflating a new one.
   */
  public static ActivitySetTimesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetTimesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetTimesBinding)bind(component, view, R.layout.activity_set_times);
  }
}
