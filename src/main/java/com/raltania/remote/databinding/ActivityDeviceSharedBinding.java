/*
 * Declares the typed binding for the shared device screen: it exposes the device list view and an
 * included title binding, plus four bindable values, a DeviceInfoBean, a BaseCtrl, an owned flag
 * and a permission string. All inflate and bind factories resolve to
 * R.layout.activity_device_shared; the abstract setters are implemented by the concrete subclass,
 * which stores each value and schedules a rebind.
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
import com.raltania.remote.sdk.base.delegate.device.bean.DeviceInfoBean;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public abstract class ActivityDeviceSharedBinding extends ViewDataBinding {
  @NonNull
  public final PullLoadMoreRecyclerView lvDevice;

  @NonNull
  public final CommonTitleBinding title;

  /**
   * Device whose nickname, or product name when the nickname is null, and device name fill the
   * text views.
   */
  @Bindable
  protected DeviceInfoBean mBean;

  @Bindable
  protected BaseCtrl mBase;

  /**
   * Boxed so it may be null; a value that unboxes to zero is what lets mPermission be displayed.
   */
  @Bindable
  protected Integer mOwned;

  /**
   * Displayed only when mOwned unboxes to zero; any other value blanks the text.
   */
  @Bindable
  protected String mPermission;

  protected ActivityDeviceSharedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullLoadMoreRecyclerView lvDevice, CommonTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvDevice = lvDevice;
    this.title = title;
    // Registers the included title binding as a child of this one.
    setContainedBinding(this.title);
  }

  public abstract void setBean(@Nullable DeviceInfoBean bean);

  @Nullable
  public DeviceInfoBean getBean() {
    return mBean;
  }

  public abstract void setBase(@Nullable BaseCtrl base);

  @Nullable
  public BaseCtrl getBase() {
    return mBase;
  }

  public abstract void setOwned(@Nullable Integer owned);

  @Nullable
  public Integer getOwned() {
    return mOwned;
  }

  public abstract void setPermission(@Nullable String permission);

  @Nullable
  public String getPermission() {
    return mPermission;
  }

  @NonNull
  public static ActivityDeviceSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceSharedBinding>inflateInternal(inflater, R.layout.activity_device_shared, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceSharedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach; the caller adds the returned root view to a hierarchy.
    return ViewDataBinding.<ActivityDeviceSharedBinding>inflateInternal(inflater, R.layout.activity_device_shared, null, false, component);
  }

  public static ActivityDeviceSharedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceSharedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_device_shared.
    return (ActivityDeviceSharedBinding) bind(component, view, R.layout.activity_device_shared);
  }
}
