/*
 * Gives typed access to the dialog_planting_time_layout layout: a root RelativeLayout, two
 * LinearLayouts, cancel, done and name text views, and three WheelView pickers from the pickerview
 * library, named year, options1 and options2. There are no bindable variables. The constructor
 * only stores the nine views, and every static inflate and bind overload targets
 * R.layout.dialog_planting_time_layout.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.pickerview.lib.WheelView;
import com.raltania.remote.R;

public abstract class DialogPlantingTimeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lineBg;

  @NonNull
  public final LinearLayout lineMain;

  /**
   * The three wheels are plain views here; this binding sets no items or listeners on them.
   */
  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  /**
   * The layout's root view. It is exposed as a field because it has an id, and the concrete
   * subclass reads it from slot 0.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final WheelView year;

  /**
   * Parameters are ordered alphabetically by name, not by position in the layout. Each one is
   * simply stored.
   */
  protected DialogPlantingTimeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lineBg, LinearLayout lineMain, WheelView options1, WheelView options2,
      RelativeLayout rlBg, TextView tvCancel, TextView tvDone, TextView tvName, WheelView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineBg = lineBg;
    this.lineMain = lineMain;
    this.options1 = options1;
    this.options2 = options2;
    this.rlBg = rlBg;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvName = tvName;
    this.year = year;
  }

  @NonNull
  public static DialogPlantingTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlantingTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<DialogPlantingTimeLayoutBinding>inflateInternal(inflater, R.layout.dialog_planting_time_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPlantingTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlantingTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller attaches the returned root.
    return ViewDataBinding.<DialogPlantingTimeLayoutBinding>inflateInternal(inflater, R.layout.dialog_planting_time_layout, null, false, component);
  }

  public static DialogPlantingTimeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlantingTimeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dialog_planting_time_layout and casts the result.
    return (DialogPlantingTimeLayoutBinding)bind(component, view, R.layout.dialog_planting_time_layout);
  }
}
