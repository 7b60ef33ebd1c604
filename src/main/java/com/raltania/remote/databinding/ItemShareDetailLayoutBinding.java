/*
 * Base type for a share-detail item that shows one string, planting, and exposes no view fields.
 * The subclass implements setPlanting and keeps the value in mPlanting, which getPlanting returns
 * even before the view is refreshed. The static inflate and bind methods resolve to the
 * item_share_detail_layout layout through the base class, and the shorter overloads supply the
 * default binding component.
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

public abstract class ItemShareDetailLayoutBinding extends ViewDataBinding {
  /**
   * The subclass setter writes this before it requests a rebind, so it may be ahead of what the
   * TextView shows.
   */
  @Bindable
  protected String mPlanting;

  /**
   * Takes no view arguments: the subclass keeps its own references to the root and the text view.
   */
  protected ItemShareDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPlanting(@Nullable String planting);

  @Nullable
  public String getPlanting() {
    return mPlanting;
  }

  @NonNull
  public static ItemShareDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root immediately; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShareDetailLayoutBinding>inflateInternal(inflater, R.layout.item_share_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters until it is added to a container.
    return ViewDataBinding.<ItemShareDetailLayoutBinding>inflateInternal(inflater, R.layout.item_share_detail_layout, null, false, component);
  }

  public static ItemShareDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_share_detail_layout.
    return (ItemShareDetailLayoutBinding)bind(component, view, R.layout.item_share_detail_layout);
  }
}
