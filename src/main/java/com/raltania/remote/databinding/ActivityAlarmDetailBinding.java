/*
 * Declares the views and bindable values of the alarm detail layout and the ways to obtain an
 * instance of it. The constructor receives views that are already located and stores them in final
 * fields. The value fields are written only by a subclass through the abstract setters, and each
 * getter returns whatever was last set, or null until then. Every inflate and bind overload routes
 * to the ViewDataBinding helpers with the activity_alarm_detail layout id.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseCtrl;

/**
 * Binding for activity_alarm_detail: one alarm message with its reading, source, time and the device's
 * temperature thresholds.
 */
public abstract class ActivityAlarmDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bgMain;

  @NonNull
  public final LinearLayout lineHigh;

  @NonNull
  public final LinearLayout lineLow;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Protected so the implementing subclass can store the value before it requests a rebind; null
   * until set.
   */
  @Bindable
  protected BaseCtrl mBase;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mContent;

  /**
   * The local field count tells the base class how many observed fields to track.
   */
  protected ActivityAlarmDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bgMain, LinearLayout lineHigh, LinearLayout lineLow, TextView tvDate,
      TextView tvFrom, TextView tvHigh, TextView tvLow, TextView tvSymbol, TextView tvValue,
      View vLine1, View vLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgMain = bgMain;
    this.lineHigh = lineHigh;
    this.lineLow = lineLow;
    this.tvDate = tvDate;
    this.tvFrom = tvFrom;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.tvSymbol = tvSymbol;
    this.tvValue = tvValue;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  /**
   * Abstract so the subclass can raise its dirty flag and schedule a rebind after storing the
   * value.
   */
  public abstract void setBase(@Nullable BaseCtrl base);

  @Nullable
  public BaseCtrl getBase() {
    return mBase;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  @NonNull
  public static ActivityAlarmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlarmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmDetailBinding>inflateInternal(inflater, R.layout.activity_alarm_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlarmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlarmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the new view is not attached, so the caller must add getRoot() to a parent
    // itself.
    return ViewDataBinding.<ActivityAlarmDetailBinding>inflateInternal(inflater, R.layout.activity_alarm_detail, null, false, component);
  }

  public static ActivityAlarmDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlarmDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_alarm_detail instead of inflating a new one.
    return (ActivityAlarmDetailBinding)bind(component, view, R.layout.activity_alarm_detail);
  }
}
