/*
 * Declares the typed binding for the crop screen layout: it exposes the layout's CutView and a
 * bindable BaseCtrl, and offers inflate and bind factories that all resolve to
 * R.layout.activity_crop. Callers create it through one of the static factories, then hand it a
 * controller through setBase, whose body lives in the concrete subclass.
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
import com.raltania.remote.view.CutView;

public abstract class ActivityCropBinding extends ViewDataBinding {
  @NonNull
  public final CutView cutView;

  /**
   * Holds the controller last passed to setBase; getBase reads it back, and it stays null until a
   * controller is set.
   */
  @Bindable
  protected BaseCtrl mBase;

  protected ActivityCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CutView cutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cutView = cutView;
  }

  public abstract void setBase(@Nullable BaseCtrl base);

  @Nullable
  public BaseCtrl getBase() {
    return mBase;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app's default binding component, so this behaves like the four-argument
    // overload given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCropBinding>inflateInternal(inflater, R.layout.activity_crop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityCropBinding>inflateInternal(inflater, R.layout.activity_crop, null, false, component);
  }

  public static ActivityCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_crop.
    return (ActivityCropBinding) bind(component, view, R.layout.activity_crop);
  }
}
