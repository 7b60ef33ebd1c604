/*
 * Declares the abstract binding for R.layout.activity_firmware_update. It exposes eight views as
 * public final fields: a DonutProgress ring, an ImageView, a LinearLayout and five TextViews. It
 * keeps one bindable FirmwareUpdateCtrl with a getter and an abstract setter. The layout includes
 * no other layout, so no contained binding is registered. The static inflate and bind overloads
 * resolve through ViewDataBinding by that layout id.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.raltania.remote.R;
import com.raltania.remote.ui.set.ctrl.FirmwareUpdateCtrl;

public abstract class ActivityFirmwareUpdateBinding extends ViewDataBinding {
  /**
   * A progress view from the com.github.lzyzsd.circleprogress library; no binding expression in
   * ActivityFirmwareUpdateBindingImpl writes to it.
   */
  @NonNull
  public final DonutProgress circleProgress;

  @NonNull
  public final ImageView ivUpdateDone;

  @NonNull
  public final LinearLayout lineUpdateSuccess;

  /**
   * The only view that ActivityFirmwareUpdateBindingImpl writes to, by attaching its click
   * callback.
   */
  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvFailedContent;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Read by the subclass's click callback; getCtrl returns null until setCtrl runs.
   */
  @Bindable
  protected FirmwareUpdateCtrl mCtrl;

  protected ActivityFirmwareUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DonutProgress circleProgress, ImageView ivUpdateDone,
      LinearLayout lineUpdateSuccess, TextView tvBack, TextView tvCode, TextView tvFailedContent,
      TextView tvProgress, TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgress = circleProgress;
    this.ivUpdateDone = ivUpdateDone;
    this.lineUpdateSuccess = lineUpdateSuccess;
    this.tvBack = tvBack;
    this.tvCode = tvCode;
    this.tvFailedContent = tvFailedContent;
    this.tvProgress = tvProgress;
    this.tvUpdate = tvUpdate;
  }

  /**
   * ActivityFirmwareUpdateBindingImpl stores the value and schedules a rebind.
   */
  public abstract void setCtrl(@Nullable FirmwareUpdateCtrl ctrl);

  @Nullable
  public FirmwareUpdateCtrl getCtrl() {
    return mCtrl;
  }

  @NonNull
  public static ActivityFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFirmwareUpdateBinding>inflateInternal(inflater, R.layout.activity_firmware_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned binding's root
    // to a view tree.
    return ViewDataBinding.<ActivityFirmwareUpdateBinding>inflateInternal(inflater, R.layout.activity_firmware_update, null, false, component);
  }

  public static ActivityFirmwareUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFirmwareUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view of this layout that is already inflated; the cast relies on the layout id being
    // fixed here.
    return (ActivityFirmwareUpdateBinding)bind(component, view, R.layout.activity_firmware_update);
  }
}
