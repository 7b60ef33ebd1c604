/*
 * Declares the binding type for the planting rack layout. It exposes the layout's views as final
 * fields, holds four bindable variables whose setters a subclass must implement, and offers static
 * inflate and bind factories. Each factory works with R.layout.activity_planting_rack through
 * ViewDataBinding and casts the result to this type.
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
import com.raltania.remote.ui.planting.ctrl.PlantingRackCtrl;
import com.raltania.remote.view.MyListView;

public abstract class ActivityPlantingRackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLiquid;

  @NonNull
  public final ImageView ivTemp;

  @NonNull
  public final MyListView lvPlant;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final CommonTitleBinding title;

  @NonNull
  public final TextView tvLiquid;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvPumpState;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTempReal;

  /**
   * The variables are protected so that the subclass setters can write them; each getter returns
   * its field as stored, or null until it is set.
   */
  @Bindable
  protected PlantingRackCtrl mCtrl;

  @Bindable
  protected String mLiquidStatus;

  @Bindable
  protected String mPumpSwitch;

  @Bindable
  protected BaseCtrl mBase;

  /**
   * _localFieldCount is the number of observed fields and is passed straight to ViewDataBinding.
   * The view arguments arrive already cast by the caller.
   */
  protected ActivityPlantingRackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLiquid, ImageView ivTemp, MyListView lvPlant, SwipeRefreshLayout refresh,
      CommonTitleBinding title, TextView tvLiquid, TextView tvNormal, TextView tvPumpState,
      TextView tvTemp, TextView tvTempReal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLiquid = ivLiquid;
    this.ivTemp = ivTemp;
    this.lvPlant = lvPlant;
    this.refresh = refresh;
    this.title = title;
    // Registers the included title binding as a child of this binding.
    setContainedBinding(this.title);
    this.tvLiquid = tvLiquid;
    this.tvNormal = tvNormal;
    this.tvPumpState = tvPumpState;
    this.tvTemp = tvTemp;
    this.tvTempReal = tvTempReal;
  }

  /**
   * Subclasses implement each setter to store the value and schedule a rebind; a getter alone
   * never updates a view.
   */
  public abstract void setCtrl(@Nullable PlantingRackCtrl ctrl);

  @Nullable
  public PlantingRackCtrl getCtrl() {
    return mCtrl;
  }

  public abstract void setLiquidStatus(@Nullable String liquidStatus);

  @Nullable
  public String getLiquidStatus() {
    return mLiquidStatus;
  }

  public abstract void setPumpSwitch(@Nullable String pumpSwitch);

  @Nullable
  public String getPumpSwitch() {
    return mPumpSwitch;
  }

  public abstract void setBase(@Nullable BaseCtrl base);

  @Nullable
  public BaseCtrl getBase() {
    return mBase;
  }

  @NonNull
  public static ActivityPlantingRackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlantingRackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityPlantingRackBinding>inflateInternal(inflater, R.layout.activity_planting_rack, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlantingRackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlantingRackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view gets no parent and is not attached anywhere.
    return ViewDataBinding.<ActivityPlantingRackBinding>inflateInternal(inflater, R.layout.activity_planting_rack, null, false, component);
  }

  @NonNull
  public static ActivityPlantingRackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlantingRackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_planting_rack; the result is cast to this
    // binding type.
    return (ActivityPlantingRackBinding)bind(component, view, R.layout.activity_planting_rack);
  }
}
