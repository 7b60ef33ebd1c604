/*
 * Declares the typed binding for the device serial number screen: it exposes an included title
 * binding and three bindable values, a BaseCtrl, a DeviceSerialNumberCtrl and the serial text. The
 * static inflate and bind factories all resolve to R.layout.activity_device_serial_number, and the
 * abstract setters are supplied by the concrete subclass, which turns each assignment into a
 * rebind.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseCtrl;
import com.raltania.remote.ui.set.ctrl.DeviceSerialNumberCtrl;

public abstract class ActivityDeviceSerialNumberBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBinding title;

  @Bindable
  protected BaseCtrl mBase;

  /**
   * Controller whose serialNumber method the text view's click calls; it is read at click time,
   * not at bind time.
   */
  @Bindable
  protected DeviceSerialNumberCtrl mCtrl;

  /**
   * Serial text to show; null is allowed and is handed unchanged to the text setter.
   */
  @Bindable
  protected String mSerial;

  protected ActivityDeviceSerialNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    // Registers the included title binding as a child of this one.
    setContainedBinding(this.title);
  }

  public abstract void setBase(@Nullable BaseCtrl base);

  @Nullable
  public BaseCtrl getBase() {
    return mBase;
  }

  public abstract void setCtrl(@Nullable DeviceSerialNumberCtrl ctrl);

  @Nullable
  public DeviceSerialNumberCtrl getCtrl() {
    return mCtrl;
  }

  public abstract void setSerial(@Nullable String serial);

  @Nullable
  public String getSerial() {
    return mSerial;
  }

  @NonNull
  public static ActivityDeviceSerialNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceSerialNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceSerialNumberBinding>inflateInternal(inflater, R.layout.activity_device_serial_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceSerialNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceSerialNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view itself.
    return ViewDataBinding.<ActivityDeviceSerialNumberBinding>inflateInternal(inflater, R.layout.activity_device_serial_number, null, false, component);
  }

  public static ActivityDeviceSerialNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceSerialNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_device_serial_number.
    return (ActivityDeviceSerialNumberBinding) bind(component, view, R.layout.activity_device_serial_number);
  }
}
