/*
 * Declares the bind-success screen's binding for layout activity_bind_success. It holds two view
 * fields, the bindable variables ctrl and down, and static methods that inflate the layout or bind
 * to an existing view of it. Subclasses implement the two setters, and the getters return the
 * stored values, so getDown returns null until setDown is called.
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
import com.raltania.remote.ui.wifi.ctrl.BindSuccessCtrl;

public abstract class ActivityBindSuccessBinding extends ViewDataBinding {
  @Bindable
  protected BindSuccessCtrl mCtrl;

  /**
   * Text for the screen's message. Null is allowed, and the implementation then shows a fixed
   * resource string instead.
   */
  @Bindable
  protected String mDown;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUsing;

  /**
   * Only tvContent and tvUsing are exposed as fields; the constructor stores the two views it is
   * given.
   */
  protected ActivityBindSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvUsing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvUsing = tvUsing;
  }

  public abstract void setCtrl(@Nullable BindSuccessCtrl ctrl);

  @Nullable
  public BindSuccessCtrl getCtrl() {
    return mCtrl;
  }

  public abstract void setDown(@Nullable String down);

  @Nullable
  public String getDown() {
    return mDown;
  }

  @NonNull
  public static ActivityBindSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the library's internal helper using the given component, which may be null.
    return ViewDataBinding.<ActivityBindSuccessBinding>inflateInternal(inflater, R.layout.activity_bind_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view is detached.
    return ViewDataBinding.<ActivityBindSuccessBinding>inflateInternal(inflater, R.layout.activity_bind_success, null, false, component);
  }

  public static ActivityBindSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_bind_success layout.
    return (ActivityBindSuccessBinding)bind(component, view, R.layout.activity_bind_success);
  }
}
