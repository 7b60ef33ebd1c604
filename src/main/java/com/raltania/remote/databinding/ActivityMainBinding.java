/*
 * Holds typed references to the main layout's views: the drawer, the content frame, three bottom
 * tabs each made of a container, an icon and a title, the left panel and the included user layout.
 * It declares no bindable variables, so callers use it only to reach views and to inflate or
 * attach to the layout. The static methods pass the activity_main id to ViewDataBinding, which
 * builds the concrete binding, and the overloads without a component first fetch DataBindingUtil's
 * default.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.raltania.remote.R;
import com.raltania.remote.databinding.UserLayoutBinding;

/**
 * Binding for activity_main: the drawer with the tab content, the bottom bar's three tabs and the
 * included user layout in the left drawer.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * The icons pair by suffix with the lineTab containers and tvTab titles, so Crop, Intr and Plan
   * each name one tab.
   */
  @NonNull
  public final ImageView ivTabCrop;

  @NonNull
  public final ImageView ivTabIntr;

  @NonNull
  public final ImageView ivTabPlan;

  /**
   * The panel inside the drawer; user is included within it.
   */
  @NonNull
  public final LinearLayout left;

  @NonNull
  public final LinearLayout lineTabCrop;

  @NonNull
  public final LinearLayout lineTabIntr;

  @NonNull
  public final LinearLayout lineTabPlan;

  @NonNull
  public final LinearLayout linearBottom;

  /**
   * Frame where tab content is placed; this binding puts nothing into it.
   */
  @NonNull
  public final FrameLayout tabContent;

  @NonNull
  public final TextView tvTabCropTitle;

  @NonNull
  public final TextView tvTabIntrTitle;

  @NonNull
  public final TextView tvTabPlanTitle;

  /**
   * user is a binding of its own, not a view, so its views are reached through its own fields.
   */
  @NonNull
  public final UserLayoutBinding user;

  /**
   * The subclass passes the local field count, which counts observed fields rather than views.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, ImageView ivTabCrop, ImageView ivTabIntr, ImageView ivTabPlan,
      LinearLayout left, LinearLayout lineTabCrop, LinearLayout lineTabIntr,
      LinearLayout lineTabPlan, LinearLayout linearBottom, FrameLayout tabContent,
      TextView tvTabCropTitle, TextView tvTabIntrTitle, TextView tvTabPlanTitle,
      UserLayoutBinding user) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.ivTabCrop = ivTabCrop;
    this.ivTabIntr = ivTabIntr;
    this.ivTabPlan = ivTabPlan;
    this.left = left;
    this.lineTabCrop = lineTabCrop;
    this.lineTabIntr = lineTabIntr;
    this.lineTabPlan = lineTabPlan;
    this.linearBottom = linearBottom;
    this.tabContent = tabContent;
    this.tvTabCropTitle = tvTabCropTitle;
    this.tvTabIntrTitle = tvTabIntrTitle;
    this.tvTabPlanTitle = tvTabPlanTitle;
    this.user = user;
    // Linking user as a child routes its rebind requests through this binding, so its pending work
    // runs with this one.
    setContainedBinding(this.user);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set on DataBindingUtil, and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no container layout params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_main; no new views are created.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
