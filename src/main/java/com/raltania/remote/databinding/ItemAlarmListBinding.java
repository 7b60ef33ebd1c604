/*
 * Typed binding for the item_alarm_list layout, with six view handles (ivAlert and five text
 * views) and four bindable strings: title, content, date and time. Each string has a concrete
 * getter over its protected field. Each also has an abstract setter, which the subclass implements
 * to flag that one value dirty and schedule a rebind. The static inflate and bind overloads are
 * the entry points; the ones without a component argument use the default binding component, which
 * may be null.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;

public abstract class ItemAlarmListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlert;

  /**
   * Unlike the four text views below it, tvAlarm has no bindable value behind it, and the subclass
   * never writes to it.
   */
  @NonNull
  public final TextView tvAlarm;

  @NonNull
  public final TextView tvAlarmContent;

  @NonNull
  public final TextView tvAlarmDate;

  @NonNull
  public final TextView tvAlarmTime;

  @NonNull
  public final TextView tvAlarmTitle;

  /**
   * All four strings start null and change only through their setters; the subclass's
   * executeBindings reads them and shows null as empty text.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mContent;

  @Bindable
  protected String mDate;

  @Bindable
  protected String mTime;

  /**
   * Order matters: the subclass passes array slots 6, 5, 2, 3, 4, 1 in this order, so swapping two
   * TextView parameters would wire the wrong views without any error.
   */
  protected ItemAlarmListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlert, TextView tvAlarm, TextView tvAlarmContent, TextView tvAlarmDate,
      TextView tvAlarmTime, TextView tvAlarmTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlert = ivAlert;
    this.tvAlarm = tvAlarm;
    this.tvAlarmContent = tvAlarmContent;
    this.tvAlarmDate = tvAlarmDate;
    this.tvAlarmTime = tvAlarmTime;
    this.tvAlarmTitle = tvAlarmTitle;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setContent(@Nullable String Content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setDate(@Nullable String Date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setTime(@Nullable String Time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  @NonNull
  public static ItemAlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlarmListBinding>inflateInternal(inflater, R.layout.item_alarm_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlarmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAlarmListBinding>inflateInternal(inflater, R.layout.item_alarm_list, null, false, component);
  }

  public static ItemAlarmListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlarmListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAlarmListBinding)bind(component, view, R.layout.item_alarm_list);
  }
}
