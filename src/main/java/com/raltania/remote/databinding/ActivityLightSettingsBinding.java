/*
 * Declares the light settings layout's typed views, its three bindable variables ctrl, base and
 * lightName, and the static ways to inflate or attach to that layout. Getters read the protected
 * fields that the subclass's setters fill; the setters are abstract here, so callers set variables
 * through this type and the subclass turns them into view updates. The overloads without a
 * component fall back to DataBindingUtil's default component.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseCtrl;
import com.raltania.remote.databinding.CommonTitleBinding;
import com.raltania.remote.ui.planting.ctrl.LightSettingsCtrl;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Binding for activity_light_settings: the light's name row, the automatic control switch and the
 * list of plans.
 */
public abstract class ActivityLightSettingsBinding extends ViewDataBinding {
  /**
   * The subclass binds nothing to this check box, so its state is read and set by callers.
   */
  @NonNull
  public final CheckBox cbSwitch;

  @NonNull
  public final LinearLayout lineAdd;

  /**
   * A swipe-menu list view from an outside library; this binding sets no adapter or items on it.
   */
  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final CommonTitleBinding title;

  @NonNull
  public final View vLine;

  /**
   * Target of the three click handlers in the subclass; while it is null those clicks do nothing.
   */
  @Bindable
  protected LightSettingsCtrl mCtrl;

  @Bindable
  protected BaseCtrl mBase;

  /**
   * Shown as the text of the name row's text view on the next binding pass.
   */
  @Bindable
  protected String mLightName;

  protected ActivityLightSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSwitch, LinearLayout lineAdd, SwipeMenuRecyclerView recyclerView,
      CommonTitleBinding title, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSwitch = cbSwitch;
    this.lineAdd = lineAdd;
    this.recyclerView = recyclerView;
    this.title = title;
    // title is linked as a child binding so its rebind requests go through this one.
    setContainedBinding(this.title);
    this.vLine = vLine;
  }

  /**
   * Setters are abstract so a caller can bind through this type without knowing the subclass.
   */
  public abstract void setCtrl(@Nullable LightSettingsCtrl ctrl);

  @Nullable
  public LightSettingsCtrl getCtrl() {
    return mCtrl;
  }

  public abstract void setBase(@Nullable BaseCtrl base);

  @Nullable
  public BaseCtrl getBase() {
    return mBase;
  }

  public abstract void setLightName(@Nullable String lightName);

  @Nullable
  public String getLightName() {
    return mLightName;
  }

  @NonNull
  public static ActivityLightSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLightSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityLightSettingsBinding>inflateInternal(inflater, R.layout.activity_light_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLightSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLightSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root gets no container layout params and is attached to nothing.
    return ViewDataBinding.<ActivityLightSettingsBinding>inflateInternal(inflater, R.layout.activity_light_settings, null, false, component);
  }

  public static ActivityLightSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLightSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_light_settings rather than inflating a new one.
    return (ActivityLightSettingsBinding)bind(component, view, R.layout.activity_light_settings);
  }
}
