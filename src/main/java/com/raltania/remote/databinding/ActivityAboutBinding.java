/*
 * Declares the typed view binding for the activity_about layout. It exposes the included title
 * binding and the version TextView as final fields, and holds two bindable variables, base and
 * ctrl, whose setters a subclass implements. Its static inflate and bind factories all resolve to
 * R.layout.activity_about. The forms without a component pass DataBindingUtil's default component
 * on to the deprecated overloads.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseCtrl;
import com.raltania.remote.ui.user.ctrl.AboutCtrl;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBinding title;

  @NonNull
  public final TextView tvVersion;

  @Bindable
  protected BaseCtrl mBase;

  @Bindable
  protected AboutCtrl mCtrl;

  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBinding title, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    // Registers the included title binding as a child of this one, so it is bound and invalidated
    // along with this layout.
    setContainedBinding(this.title);
    this.tvVersion = tvVersion;
  }

  /**
   * The implementing setter stores the value, marks it dirty and requests a rebind; the getter
   * below returns the stored field.
   */
  public abstract void setBase(@Nullable BaseCtrl base);

  @Nullable
  public BaseCtrl getBase() {
    return mBase;
  }

  public abstract void setCtrl(@Nullable AboutCtrl ctrl);

  @Nullable
  public AboutCtrl getCtrl() {
    return mCtrl;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_about; the cast expects the view to come from that
   * layout.
   */
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
