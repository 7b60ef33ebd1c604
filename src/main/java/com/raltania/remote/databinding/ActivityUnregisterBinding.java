/*
 * Declares the binding type for the activity_unregister layout. It holds the included title
 * binding, the account TextView and the UnregisterCtrl and BaseCtrl variables, and leaves the
 * setters to a subclass. The static inflate and bind methods without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads, which use that single layout
 * resource.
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
import com.raltania.remote.ui.user.ctrl.UnregisterCtrl;

public abstract class ActivityUnregisterBinding extends ViewDataBinding {
  /**
   * The binding of the included common_title layout; setContainedBinding in the constructor makes
   * it bind as part of this binding.
   */
  @NonNull
  public final CommonTitleBinding title;

  /**
   * The TextView handed in by the subclass constructor; this class only stores it.
   */
  @NonNull
  public final TextView tvAccount;

  /**
   * Observable property; the subclass's setCtrl sends notifyPropertyChanged so listeners learn of
   * the change.
   */
  @Bindable
  protected UnregisterCtrl mCtrl;

  @Bindable
  protected BaseCtrl mBase;

  /**
   * title is registered as contained before tvAccount is stored; neither is checked for null here.
   */
  protected ActivityUnregisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBinding title, TextView tvAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    setContainedBinding(this.title);
    this.tvAccount = tvAccount;
  }

  public abstract void setCtrl(@Nullable UnregisterCtrl Ctrl);

  @Nullable
  public UnregisterCtrl getCtrl() {
    return mCtrl;
  }

  public abstract void setBase(@Nullable BaseCtrl Base);

  @Nullable
  public BaseCtrl getBase() {
    return mBase;
  }

  @NonNull
  public static ActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view tree.
    return ViewDataBinding.<ActivityUnregisterBinding>inflateInternal(inflater, R.layout.activity_unregister, null, false, component);
  }

  @NonNull
  public static ActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUnregisterBinding>inflateInternal(inflater, R.layout.activity_unregister, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnregisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnregisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast and assumes view is the root of an activity_unregister layout.
    return (ActivityUnregisterBinding)bind(component, view, R.layout.activity_unregister);
  }
}
