/*
 * Declares the alarm-list screen's binding for layout activity_alarm_list. It holds that layout's
 * views, the two bindable variables base and ctrl, and static methods that either inflate the
 * layout or attach to an already inflated view. Subclasses supply setBase and setCtrl, and the
 * getters only return the stored fields. The title field is itself a binding for an included
 * layout, and the constructor registers it with this one so that this binding drives its updates.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseCtrl;
import com.raltania.remote.ui.alarm.ctrl.AlarmListCtrl;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public abstract class ActivityAlarmListBinding extends ViewDataBinding {
  @Bindable
  protected BaseCtrl mBase;

  @Bindable
  protected AlarmListCtrl mCtrl;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final CommonTitleBinding title;

  @NonNull
  public final TextView tvAlarm;

  @NonNull
  public final TextView tvFilter;

  protected ActivityAlarmListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClear, SwipeMenuRecyclerView recyclerView, SwipeRefreshLayout refresh,
      CommonTitleBinding title, TextView tvAlarm, TextView tvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClear = ivClear;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.title = title;
    // Registers the included title binding as contained in this one, so its rebinds run through
    // this binding. It needs title to be assigned first, because it receives this.title.
    setContainedBinding(this.title);
    this.tvAlarm = tvAlarm;
    this.tvFilter = tvFilter;
  }

  public abstract void setBase(@Nullable BaseCtrl base);

  @Nullable
  public BaseCtrl getBase() {
    return mBase;
  }

  public abstract void setCtrl(@Nullable AlarmListCtrl ctrl);

  @Nullable
  public AlarmListCtrl getCtrl() {
    return mCtrl;
  }

  @NonNull
  public static ActivityAlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, and the four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmListBinding>inflateInternal(inflater, R.layout.activity_alarm_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlarmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached and has no parent
    // layout params.
    return ViewDataBinding.<ActivityAlarmListBinding>inflateInternal(inflater, R.layout.activity_alarm_list, null, false, component);
  }

  public static ActivityAlarmListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlarmListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from an activity_alarm_list layout, and the library's result is cast to
    // this type.
    return (ActivityAlarmListBinding)bind(component, view, R.layout.activity_alarm_list);
  }
}
