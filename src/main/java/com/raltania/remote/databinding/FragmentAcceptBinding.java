/*
 * Typed access to the fragment_accept layout, whose one named view is a pull-to-refresh, load-more
 * list. Every inflate and bind overload ends in a library call keyed by R.layout.fragment_accept.
 * The short forms just supply the default binding component, and the one-argument inflate also
 * uses no parent and does not attach.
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
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public abstract class FragmentAcceptBinding extends ViewDataBinding {
  /**
   * Filled once by the constructor; the concrete subclass supplies it from slot 1 of its view map.
   */
  @NonNull
  public final PullLoadMoreRecyclerView lvRecord;

  protected FragmentAcceptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullLoadMoreRecyclerView lvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvRecord = lvRecord;
  }

  @NonNull
  public static FragmentAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one step; with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentAcceptBinding>inflateInternal(inflater, R.layout.fragment_accept, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAcceptBinding>inflateInternal(inflater, R.layout.fragment_accept, null, false, component);
  }

  public static FragmentAcceptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAcceptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_accept layout.
    return (FragmentAcceptBinding)bind(component, view, R.layout.fragment_accept);
  }
}
