/*
 * Declares the typed views and the one bindable variable, base, for the light name layout, plus
 * static ways to inflate that layout or attach to a view already inflated from it. The overloads
 * without a component fetch DataBindingUtil's default component and pass it on to the overloads
 * that take one, which hand the layout id to ViewDataBinding. The concrete subclass supplies
 * setBase and turns it into view updates.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseCtrl;
import com.raltania.remote.databinding.CommonTitleTextBinding;

/**
 * Binding for activity_light_name: an included common_title_text and the name input.
 */
public abstract class ActivityLightNameBinding extends ViewDataBinding {
  /**
   * The binding sets no text on this field, so callers read and write its content directly.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final CommonTitleTextBinding title;

  /**
   * Holds what setBase last received and stays null until then.
   */
  @Bindable
  protected BaseCtrl mBase;

  protected ActivityLightNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, CommonTitleTextBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.title = title;
    // Registers title as a child binding, so rebinds it requests are routed through this one and
    // its pending work runs with this binding's.
    setContainedBinding(this.title);
  }

  public abstract void setBase(@Nullable BaseCtrl base);

  @Nullable
  public BaseCtrl getBase() {
    return mBase;
  }

  @NonNull
  public static ActivityLightNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLightNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: root supplies layout params, and the view is
    // added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityLightNameBinding>inflateInternal(inflater, R.layout.activity_light_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLightNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLightNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container and is attached
    // to nothing.
    return ViewDataBinding.<ActivityLightNameBinding>inflateInternal(inflater, R.layout.activity_light_name, null, false, component);
  }

  public static ActivityLightNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLightNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_light_name instead of inflating a new one.
    return (ActivityLightNameBinding)bind(component, view, R.layout.activity_light_name);
  }
}
