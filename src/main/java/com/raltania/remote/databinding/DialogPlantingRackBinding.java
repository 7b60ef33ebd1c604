/*
 * Gives typed access to the dialog_planting_rack layout through five views: a switch checkbox, a
 * settings frame, a light image and two text views. It has no bindable variables and no included
 * bindings, so the constructor only stores the views. Every static inflate and bind overload
 * targets R.layout.dialog_planting_rack, using the default component unless one is passed.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;

public abstract class DialogPlantingRackBinding extends ViewDataBinding {
  /**
   * The constructor parameters, and so these fields, are ordered alphabetically by name. The
   * concrete subclass reorders its slots to match.
   */
  @NonNull
  public final CheckBox cbSwitch;

  @NonNull
  public final FrameLayout flSet;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final TextView tvControl;

  @NonNull
  public final TextView tvLightName;

  /**
   * Only stores the five views. Nothing is registered as a child binding and no variables exist.
   */
  protected DialogPlantingRackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSwitch, FrameLayout flSet, ImageView ivLight, TextView tvControl,
      TextView tvLightName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSwitch = cbSwitch;
    this.flSet = flSet;
    this.ivLight = ivLight;
    this.tvControl = tvControl;
    this.tvLightName = tvLightName;
  }

  @NonNull
  public static DialogPlantingRackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlantingRackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<DialogPlantingRackBinding>inflateInternal(inflater, R.layout.dialog_planting_rack, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPlantingRackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlantingRackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so no parent layout params apply.
    return ViewDataBinding.<DialogPlantingRackBinding>inflateInternal(inflater, R.layout.dialog_planting_rack, null, false, component);
  }

  public static DialogPlantingRackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlantingRackBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dialog_planting_rack and casts the result.
    return (DialogPlantingRackBinding)bind(component, view, R.layout.dialog_planting_rack);
  }
}
