/*
 * Declares the connection-progress screen's binding for layout activity_being_conn. It holds
 * fifteen view fields, the bindable variables base and ctrl, and static methods that inflate the
 * layout or bind to an existing view of it. The constructor only stores the views it is given.
 * Subclasses implement setBase and setCtrl and decide how the variables reach the views, while the
 * getters just return the stored fields.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseCtrl;
import com.raltania.remote.ui.wifi.ctrl.BeingConnCtrl;

public abstract class ActivityBeingConnBinding extends ViewDataBinding {
  @Bindable
  protected BaseCtrl mBase;

  @Bindable
  protected BeingConnCtrl mCtrl;

  @NonNull
  public final ProgressBar circleProgress;

  @NonNull
  public final FrameLayout flConnBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final ImageView ivRound1;

  @NonNull
  public final ImageView ivRound2;

  @NonNull
  public final LinearLayout line24g;

  @NonNull
  public final LinearLayout lineError;

  @NonNull
  public final LinearLayout lineMain;

  @NonNull
  public final LinearLayout lineNetwork;

  @NonNull
  public final TextView tvConn;

  @NonNull
  public final TextView tvHelp1;

  @NonNull
  public final TextView tvHelp2;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRetry;

  /**
   * Arguments arrive in the same order as the fields are declared. Swapping two arguments of the
   * same type, such as two of the ImageViews, would still compile but would attach the wrong
   * views.
   */
  protected ActivityBeingConnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar circleProgress, FrameLayout flConnBg, ImageView ivBack, ImageView ivMark,
      ImageView ivRound1, ImageView ivRound2, LinearLayout line24g, LinearLayout lineError,
      LinearLayout lineMain, LinearLayout lineNetwork, TextView tvConn, TextView tvHelp1,
      TextView tvHelp2, TextView tvProgress, TextView tvRetry) {
    // _localFieldCount sets how many observable slots the base class keeps for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgress = circleProgress;
    this.flConnBg = flConnBg;
    this.ivBack = ivBack;
    this.ivMark = ivMark;
    this.ivRound1 = ivRound1;
    this.ivRound2 = ivRound2;
    this.line24g = line24g;
    this.lineError = lineError;
    this.lineMain = lineMain;
    this.lineNetwork = lineNetwork;
    this.tvConn = tvConn;
    this.tvHelp1 = tvHelp1;
    this.tvHelp2 = tvHelp2;
    this.tvProgress = tvProgress;
    this.tvRetry = tvRetry;
  }

  public abstract void setBase(@Nullable BaseCtrl base);

  @Nullable
  public BaseCtrl getBase() {
    return mBase;
  }

  public abstract void setCtrl(@Nullable BeingConnCtrl ctrl);

  @Nullable
  public BeingConnCtrl getCtrl() {
    return mCtrl;
  }

  @NonNull
  public static ActivityBeingConnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeingConnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true; otherwise root is used only
    // to supply layout params.
    return ViewDataBinding.<ActivityBeingConnBinding>inflateInternal(inflater, R.layout.activity_being_conn, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBeingConnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeingConnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no layout params until it is added to a
    // parent.
    return ViewDataBinding.<ActivityBeingConnBinding>inflateInternal(inflater, R.layout.activity_being_conn, null, false, component);
  }

  public static ActivityBeingConnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBeingConnBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_being_conn layout, and the library's result is cast
    // to this type.
    return (ActivityBeingConnBinding)bind(component, view, R.layout.activity_being_conn);
  }
}
