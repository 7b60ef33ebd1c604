/*
 * Declares the planting rack settings layout's typed views and its two bindable variables, base
 * and ctrl, with getters over the protected fields and abstract setters left to the subclass. The
 * static inflate and bind overloads pass the layout id to ViewDataBinding; the ones without a
 * component first take DataBindingUtil's default.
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
import com.raltania.remote.base.BaseCtrl;
import com.raltania.remote.databinding.CommonTitleBinding;
import com.raltania.remote.ui.set.ctrl.PlantingRackSetCtrl;

/**
 * Binding for activity_planting_rack_set: the rack's name and versions and one row per setting.
 */
public abstract class ActivityPlantingRackSetBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBinding title;

  /**
   * The five text views are exposed for callers to fill; the subclass binds no text to any of
   * them.
   */
  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvFirmwareVersion;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Passed to the included title by the subclass; null until setBase.
   */
  @Bindable
  protected BaseCtrl mBase;

  /**
   * Receives the seven row clicks in the subclass; while it is null those clicks do nothing.
   */
  @Bindable
  protected PlantingRackSetCtrl mCtrl;

  protected ActivityPlantingRackSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleBinding title, TextView tvCurrentVersion,
      TextView tvDeviceName, TextView tvFirmwareVersion, TextView tvNickName, TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    // Registered as a child so title's rebind requests are routed through this binding.
    setContainedBinding(this.title);
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvDeviceName = tvDeviceName;
    this.tvFirmwareVersion = tvFirmwareVersion;
    this.tvNickName = tvNickName;
    this.tvUpdate = tvUpdate;
  }

  public abstract void setBase(@Nullable BaseCtrl base);

  @Nullable
  public BaseCtrl getBase() {
    return mBase;
  }

  /**
   * Abstract so callers can bind a controller through this type alone.
   */
  public abstract void setCtrl(@Nullable PlantingRackSetCtrl ctrl);

  @Nullable
  public PlantingRackSetCtrl getCtrl() {
    return mCtrl;
  }

  @NonNull
  public static ActivityPlantingRackSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlantingRackSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the view is added to it only if attachToRoot is true.
    return ViewDataBinding.<ActivityPlantingRackSetBinding>inflateInternal(inflater, R.layout.activity_planting_rack_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlantingRackSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlantingRackSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given container layout params.
    return ViewDataBinding.<ActivityPlantingRackSetBinding>inflateInternal(inflater, R.layout.activity_planting_rack_set, null, false, component);
  }

  public static ActivityPlantingRackSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlantingRackSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from activity_planting_rack_set instead of inflating.
    return (ActivityPlantingRackSetBinding)bind(component, view, R.layout.activity_planting_rack_set);
  }
}
