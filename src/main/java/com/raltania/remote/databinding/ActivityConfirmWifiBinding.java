/*
 * Typed binding for the activity_confirm_wifi layout, exposing a show checkbox, SSID and password
 * inputs, the included title and a next button, plus bindable base and controller slots. The
 * static inflate and bind methods delegate to ViewDataBinding, which returns the concrete subclass
 * that implements the setters and sends the next button's clicks to the controller. The getters
 * return only what was last set, so they stay null until setBase and setCtrl are called.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseCtrl;
import com.raltania.remote.ui.wifi.ctrl.ConfirmWIFICtrl;
import com.raltania.remote.view.ClearEditTextView;

public abstract class ActivityConfirmWifiBinding extends ViewDataBinding {
  /**
   * Located by view id; the binding never writes to it, so its checked state is only read or
   * changed through this field.
   */
  @NonNull
  public final CheckBox cbShow;

  @NonNull
  public final ClearEditTextView etPassword;

  /**
   * Like the password field, the binding never sets its text; callers read the entered SSID here.
   */
  @NonNull
  public final EditText etSsid;

  /**
   * Included common_title binding; it receives the base value on each rebind.
   */
  @NonNull
  public final CommonTitleBinding title;

  @NonNull
  public final TextView tvNext;

  /**
   * Forwarded to the title binding when it changes.
   */
  @Bindable
  protected BaseCtrl mBase;

  /**
   * Consulted only when the next button is clicked.
   */
  @Bindable
  protected ConfirmWIFICtrl mCtrl;

  protected ActivityConfirmWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbShow, ClearEditTextView etPassword, EditText etSsid, CommonTitleBinding title,
      TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbShow = cbShow;
    this.etPassword = etPassword;
    this.etSsid = etSsid;
    this.title = title;
    // Registers the included binding right after it is stored, so it takes part in this binding's
    // rebinds.
    setContainedBinding(this.title);
    this.tvNext = tvNext;
  }

  public abstract void setBase(@Nullable BaseCtrl base);

  @Nullable
  public BaseCtrl getBase() {
    return mBase;
  }

  public abstract void setCtrl(@Nullable ConfirmWIFICtrl ctrl);

  @Nullable
  public ConfirmWIFICtrl getCtrl() {
    return mCtrl;
  }

  /**
   * Uses the library's default component; the layout is attached to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityConfirmWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmWifiBinding>inflateInternal(inflater, R.layout.activity_confirm_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmWifiBinding>inflateInternal(inflater, R.layout.activity_confirm_wifi, null, false, component);
  }

  /**
   * Wraps an existing view, which must be the root of activity_confirm_wifi.
   */
  public static ActivityConfirmWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmWifiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConfirmWifiBinding)bind(component, view, R.layout.activity_confirm_wifi);
  }
}
