/*
 * Base type for a list item layout that shows a content string and a date string and exposes one
 * view, lineClick, for callers to use directly. The concrete subclass holds the other view
 * references and implements the two setters. This type keeps the current values in mContent and
 * mDate for the getters. The static inflate and bind methods all resolve to the item_my_crop
 * layout through the base class, and the shorter forms fill in the default binding component.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;

public abstract class ItemMyCropBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lineClick;

  /**
   * The subclass setter stores the value here before it requests a rebind, so getContent can
   * return a value the view does not show yet.
   */
  @Bindable
  protected String mContent;

  @Bindable
  protected String mDate;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; lineClick must be the
   * view already found in the inflated tree.
   */
  protected ItemMyCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lineClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineClick = lineClick;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  @NonNull
  public static ItemMyCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyCropBinding>inflateInternal(inflater, R.layout.item_my_crop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ItemMyCropBinding>inflateInternal(inflater, R.layout.item_my_crop, null, false, component);
  }

  public static ItemMyCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCropBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_my_crop, the layout id bind is given.
    return (ItemMyCropBinding)bind(component, view, R.layout.item_my_crop);
  }
}
