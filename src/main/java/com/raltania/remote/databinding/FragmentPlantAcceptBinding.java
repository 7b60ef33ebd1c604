/*
 * Typed access to the fragment_plant_accept layout, whose one named view is a swipe-menu
 * RecyclerView. The inflate overloads all reach inflateInternal with
 * R.layout.fragment_plant_accept, and the bind overloads reach the library's bind with the same
 * id. The forms without a component fill in the default one.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public abstract class FragmentPlantAcceptBinding extends ViewDataBinding {
  /**
   * Same field name as in FragmentPlantOwnBinding, but each class is bound to its own layout, so
   * the two views are separate.
   */
  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  protected FragmentPlantAcceptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeMenuRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentPlantAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlantAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlantAcceptBinding>inflateInternal(inflater, R.layout.fragment_plant_accept, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlantAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlantAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot false, so the root is created without parent layout
    // parameters and left detached.
    return ViewDataBinding.<FragmentPlantAcceptBinding>inflateInternal(inflater, R.layout.fragment_plant_accept, null, false, component);
  }

  public static FragmentPlantAcceptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlantAcceptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a fragment_plant_accept layout.
    return (FragmentPlantAcceptBinding)bind(component, view, R.layout.fragment_plant_accept);
  }
}
