/*
 * Declares the binding type for the permission settings screen. It holds the included title bar
 * binding and four bindable inputs: a PermissionSetCtrl, a DeviceInfoBean, a BaseCtrl and a View.
 * Each input has a getter here and an abstract setter that the concrete subclass implements. The
 * static inflate and bind methods all resolve to the layout activity_permission_set, and the
 * overloads without a component use DataBindingUtil's default one.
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
import com.raltania.remote.ui.share.ctrl.PermissionSetCtrl;

public abstract class ActivityPermissionSetBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBinding title;

  @Bindable
  protected PermissionSetCtrl mCtrl;

  @Bindable
  protected DeviceInfoBean mBean;

  @Bindable
  protected BaseCtrl mBase;

  /**
   * A plain View input set through setView; the binding's own root view comes from getRoot, not
   * from this field.
   */
  @Bindable
  protected View mView;

  protected ActivityPermissionSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    // Registering the title as a contained binding routes its rebind requests through this
    // binding.
    setContainedBinding(this.title);
  }

  public abstract void setCtrl(@Nullable PermissionSetCtrl Ctrl);

  @Nullable
  public PermissionSetCtrl getCtrl() {
    return mCtrl;
  }

  public abstract void setBean(@Nullable DeviceInfoBean Bean);

  @Nullable
  public DeviceInfoBean getBean() {
    return mBean;
  }

  public abstract void setBase(@Nullable BaseCtrl base);

  @Nullable
  public BaseCtrl getBase() {
    return mBase;
  }

  /**
   * The subclass stores the value and schedules a rebind, so callers should use this setter rather
   * than the field.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static ActivityPermissionSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionSetBinding>inflateInternal(inflater, R.layout.activity_permission_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the three-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityPermissionSetBinding>inflateInternal(inflater, R.layout.activity_permission_set, null, false, component);
  }

  public static ActivityPermissionSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view tree that is already inflated; the cast relies on the lookup being keyed by
    // activity_permission_set.
    return (ActivityPermissionSetBinding)bind(component, view, R.layout.activity_permission_set);
  }
}
