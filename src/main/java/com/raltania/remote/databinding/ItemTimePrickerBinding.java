/*
 * Gives typed, final access to the hour and min WheelView children of R.layout.item_time_pricker,
 * so callers skip findViewById. Instances come from inflate, which builds the views and the
 * binding together, or from bind, which wraps a view inflated earlier. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin, which
 * does the work. The views reach the fields through the protected constructor, which the concrete
 * subclass calls.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.pickerview.lib.WheelView;
import com.raltania.remote.R;

public abstract class ItemTimePrickerBinding extends ViewDataBinding {
  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  /**
   * The subclass passes 0 for _localFieldCount because nothing in this layout is observed; the
   * value goes unchanged to ViewDataBinding.
   */
  protected ItemTimePrickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelView hour, WheelView min) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hour = hour;
    this.min = min;
  }

  @NonNull
  public static ItemTimePrickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimePrickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added to root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<ItemTimePrickerBinding>inflateInternal(inflater, R.layout.item_time_pricker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimePrickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimePrickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTimePrickerBinding>inflateInternal(inflater, R.layout.item_time_pricker, null, false, component);
  }

  public static ItemTimePrickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimePrickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTimePrickerBinding)bind(component, view, R.layout.item_time_pricker);
  }
}
