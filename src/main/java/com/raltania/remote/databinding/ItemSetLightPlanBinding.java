/*
 * Base type for a light-plan list item that exposes one TextView, tvTime, for callers to fill
 * directly, since the layout declares no bindable variables. The inflate and bind overloads all
 * end in the base class's lookup of the item_set_light_plan layout, and the shorter ones supply
 * the default binding component.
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

public abstract class ItemSetLightPlanBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  /**
   * tvTime must be the TextView already found in the inflated tree; the subclass takes it from
   * slot 1.
   */
  protected ItemSetLightPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemSetLightPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSetLightPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSetLightPlanBinding>inflateInternal(inflater, R.layout.item_set_light_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSetLightPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSetLightPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemSetLightPlanBinding>inflateInternal(inflater, R.layout.item_set_light_plan, null, false, component);
  }

  public static ItemSetLightPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSetLightPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_set_light_plan.
    return (ItemSetLightPlanBinding)bind(component, view, R.layout.item_set_light_plan);
  }
}
