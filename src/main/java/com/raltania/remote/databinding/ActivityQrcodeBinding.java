/*
 * Abstract base for the QR-code screen binding. It holds the four views taken from the layout
 * along with the bindable ctrl and base. It also offers static inflate and bind entry points, and
 * each of these ends in a ViewDataBinding factory keyed to activity_qrcode. The concrete subclass
 * supplies setCtrl and setBase.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseCtrl;
import com.raltania.remote.ui.share.ctrl.QRCodeCtrl;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivPic;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView tvQrThem;

  /**
   * ctrl and base are changed only through the abstract setters, so the subclass can mark them
   * dirty. The getters return the last value set, which may be null.
   */
  @Bindable
  protected QRCodeCtrl mCtrl;

  @Bindable
  protected BaseCtrl mBase;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed fields
   * from it. The view arguments must come from the same inflated layout.
   */
  protected ActivityQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, CircleImageView ivPic, ImageView ivQr, TextView tvQrThem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivPic = ivPic;
    this.ivQr = ivQr;
    this.tvQrThem = tvQrThem;
  }

  public abstract void setCtrl(@Nullable QRCodeCtrl ctrl);

  @Nullable
  public QRCodeCtrl getCtrl() {
    return mCtrl;
  }

  public abstract void setBase(@Nullable BaseCtrl base);

  @Nullable
  public BaseCtrl getBase() {
    return mBase;
  }

  /**
   * This uses the process-wide default DataBindingComponent, which stays null unless one was set
   * through DataBindingUtil.
   */
  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQrcodeBinding>inflateInternal(inflater, R.layout.activity_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent, so the result is unattached and gets no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQrcodeBinding>inflateInternal(inflater, R.layout.activity_qrcode, null, false, component);
  }

  public static ActivityQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_qrcode layout.
    return (ActivityQrcodeBinding)bind(component, view, R.layout.activity_qrcode);
  }
}
