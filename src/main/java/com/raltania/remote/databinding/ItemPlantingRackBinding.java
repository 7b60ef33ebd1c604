/*
 * Base type for a rack item layout whose four ImageViews, ivFloorSelect, ivLight, ivLightSelect
 * and ivLightStand, are public fields that callers change directly. It declares no bindable
 * variables, so every change to what is shown goes through these references rather than through
 * setters. The static inflate and bind methods all resolve to the item_planting_rack layout, and
 * the short forms use the default binding component.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;

public abstract class ItemPlantingRackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFloorSelect;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivLightSelect;

  @NonNull
  public final ImageView ivLightStand;

  /**
   * The four ImageViews must be passed in this parameter order; the subclass takes them from array
   * slots 2, 3, 4 and 1.
   */
  protected ItemPlantingRackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFloorSelect, ImageView ivLight, ImageView ivLightSelect, ImageView ivLightStand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFloorSelect = ivFloorSelect;
    this.ivLight = ivLight;
    this.ivLightSelect = ivLightSelect;
    this.ivLightStand = ivLightStand;
  }

  @NonNull
  public static ItemPlantingRackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the new root view to root at
    // once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlantingRackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlantingRackBinding>inflateInternal(inflater, R.layout.item_planting_rack, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlantingRackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlantingRackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout parameters until the caller adds it to
    // a container.
    return ViewDataBinding.<ItemPlantingRackBinding>inflateInternal(inflater, R.layout.item_planting_rack, null, false, component);
  }

  public static ItemPlantingRackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlantingRackBinding bind(@NonNull View view, @Nullable Object component) {
    // bind reuses the views already under view and casts the result, so view must come from
    // item_planting_rack.
    return (ItemPlantingRackBinding)bind(component, view, R.layout.item_planting_rack);
  }
}
