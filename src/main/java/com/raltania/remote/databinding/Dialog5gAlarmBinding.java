/*
 * Exposes the single TextView tvOk of the 5G alarm dialog layout, along with static factories that
 * inflate R.layout.dialog_5g_alarm or attach to a view already inflated from it. It carries no
 * bindable variables. Each factory without a component supplies DataBindingUtil's default
 * component to its sibling, which hands the layout id to ViewDataBinding.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;

public abstract class Dialog5gAlarmBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOk;

  /**
   * Receives tvOk from a subclass that has already found and cast it, and keeps it as a final
   * field.
   */
  protected Dialog5gAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOk = tvOk;
  }

  @NonNull
  public static Dialog5gAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_5g_alarm, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static Dialog5gAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Dialog5gAlarmBinding>inflateInternal(inflater, R.layout.dialog_5g_alarm, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment, so the caller must add the returned root to a
   * hierarchy.
   */
  @NonNull
  public static Dialog5gAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_5g_alarm, null, false, component)
   */
  @NonNull
  @Deprecated
  public static Dialog5gAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Dialog5gAlarmBinding>inflateInternal(inflater, R.layout.dialog_5g_alarm, null, false, component);
  }

  /**
   * Wraps an already inflated dialog view rather than inflating a new one.
   */
  public static Dialog5gAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static Dialog5gAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    return (Dialog5gAlarmBinding)bind(component, view, R.layout.dialog_5g_alarm);
  }
}
