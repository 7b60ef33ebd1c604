/*
 * Gives typed access to the activity_pump_set layout: the on and off image views, the on row, an
 * included title binding, and two bindable variables, BaseCtrl and PumpSetCtrl. The constructor
 * only stores the views and registers title as a child binding. The concrete subclass implements
 * setBase and setCtrl, while the getters here just return the stored fields. Every static inflate
 * and bind overload targets R.layout.activity_pump_set, using the default component unless one is
 * passed.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseCtrl;
import com.raltania.remote.databinding.CommonTitleBinding;
import com.raltania.remote.ui.set.ctrl.PumpSetCtrl;

/**
 * Binding for activity_pump_set: an included common_title and the pump on and off rows.
 */
public abstract class ActivityPumpSetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOff;

  @NonNull
  public final ImageView ivOn;

  @NonNull
  public final RelativeLayout rlOn;

  @NonNull
  public final CommonTitleBinding title;

  /**
   * Returned by getBase, and null until the subclass setter stores a value.
   */
  @Bindable
  protected BaseCtrl mBase;

  /**
   * Returned by getCtrl. It holds whatever was last set through setCtrl, or null if nothing has
   * been set.
   */
  @Bindable
  protected PumpSetCtrl mCtrl;

  protected ActivityPumpSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOff, ImageView ivOn, RelativeLayout rlOn, CommonTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOff = ivOff;
    this.ivOn = ivOn;
    this.rlOn = rlOn;
    this.title = title;
    // Registers the included title as a child binding. It has to come after the assignment,
    // because it passes this.title.
    setContainedBinding(this.title);
  }

  /**
   * This class does not define how the value is stored or rebound; it only reads mBase in getBase.
   */
  public abstract void setBase(@Nullable BaseCtrl base);

  @Nullable
  public BaseCtrl getBase() {
    return mBase;
  }

  /**
   * Like setBase, this leaves storing and rebinding to the concrete subclass.
   */
  public abstract void setCtrl(@Nullable PumpSetCtrl ctrl);

  @Nullable
  public PumpSetCtrl getCtrl() {
    return mCtrl;
  }

  @NonNull
  public static ActivityPumpSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPumpSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_pump_set under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityPumpSetBinding>inflateInternal(inflater, R.layout.activity_pump_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPumpSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPumpSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller places the returned root itself.
    return ViewDataBinding.<ActivityPumpSetBinding>inflateInternal(inflater, R.layout.activity_pump_set, null, false, component);
  }

  public static ActivityPumpSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPumpSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_pump_set and casts the result to this type.
    return (ActivityPumpSetBinding)bind(component, view, R.layout.activity_pump_set);
  }
}
