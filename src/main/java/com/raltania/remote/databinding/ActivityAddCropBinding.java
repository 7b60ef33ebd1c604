/*
 * Declares the typed binding for the activity_add_crop layout. It exposes its
 * PullLoadMoreRecyclerView and back ImageView as final fields, plus one bindable variable, base,
 * whose setter is left to a subclass. Its static inflate and bind overloads all target
 * R.layout.activity_add_crop. Those without a component argument supply DataBindingUtil's default
 * component, and the deprecated ones take it explicitly.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseCtrl;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public abstract class ActivityAddCropBinding extends ViewDataBinding {
  @NonNull
  public final PullLoadMoreRecyclerView gvCrop;

  @NonNull
  public final ImageView ivBack;

  /**
   * Held here for the getter; the implementing setter stores it, marks it dirty and requests a
   * rebind.
   */
  @Bindable
  protected BaseCtrl mBase;

  /**
   * There is no included layout, so the constructor registers no contained binding and only stores
   * the two views.
   */
  protected ActivityAddCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullLoadMoreRecyclerView gvCrop, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvCrop = gvCrop;
    this.ivBack = ivBack;
  }

  public abstract void setBase(@Nullable BaseCtrl base);

  @Nullable
  public BaseCtrl getBase() {
    return mBase;
  }

  @NonNull
  public static ActivityAddCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCropBinding>inflateInternal(inflater, R.layout.activity_add_crop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCropBinding>inflateInternal(inflater, R.layout.activity_add_crop, null, false, component);
  }

  public static ActivityAddCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCropBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type; the view must come from activity_add_crop.
    return (ActivityAddCropBinding)bind(component, view, R.layout.activity_add_crop);
  }
}
