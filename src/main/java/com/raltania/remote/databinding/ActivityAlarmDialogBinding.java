/*
 * Declares the alarm dialog layout's two button views and its title and content values, plus the
 * ways to inflate or bind it. The button layouts are public final fields so the owning screen can
 * attach its own handlers. Title and content are written only through the subclass's setters and
 * read back by the getters, and stay null until set. Every factory overload passes
 * activity_alarm_dialog to the ViewDataBinding helpers.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;

/**
 * Binding for activity_alarm_dialog: a title, a message and two buttons.
 */
public abstract class ActivityAlarmDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lineCancel;

  @NonNull
  public final LinearLayout lineOk;

  /**
   * Protected so the implementing subclass can store the value before it requests a rebind.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mContent;

  /**
   * The views arrive already located by the subclass, which reads them from its binding slots.
   */
  protected ActivityAlarmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lineCancel, LinearLayout lineOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineCancel = lineCancel;
    this.lineOk = lineOk;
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
  public static ActivityAlarmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlarmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmDialogBinding>inflateInternal(inflater, R.layout.activity_alarm_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlarmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlarmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ActivityAlarmDialogBinding>inflateInternal(inflater, R.layout.activity_alarm_dialog, null, false, component);
  }

  public static ActivityAlarmDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlarmDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_alarm_dialog rather than inflating a new one.
    return (ActivityAlarmDialogBinding)bind(component, view, R.layout.activity_alarm_dialog);
  }
}
