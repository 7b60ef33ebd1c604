/*
 * Declares the binding type for the activity_tutorial_detail layout. It holds the included title
 * binding and the TutorialDetailCtrl and BaseCtrl variables, and leaves their setters to a
 * subclass. Each static factory without a component argument passes DataBindingUtil's default
 * component to its deprecated overload, which inflates or binds against that one layout resource.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseCtrl;
import com.raltania.remote.ui.user.ctrl.TutorialDetailCtrl;

public abstract class ActivityTutorialDetailBinding extends ViewDataBinding {
  /**
   * The binding of the included common_title layout; the constructor registers it with
   * setContainedBinding so it is bound as part of this binding.
   */
  @NonNull
  public final CommonTitleBinding title;

  @Bindable
  protected TutorialDetailCtrl mCtrl;

  @Bindable
  protected BaseCtrl mBase;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; title
   * comes from the subclass's mapped view array.
   */
  protected ActivityTutorialDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    setContainedBinding(this.title);
  }

  public abstract void setCtrl(@Nullable TutorialDetailCtrl Ctrl);

  @Nullable
  public TutorialDetailCtrl getCtrl() {
    return mCtrl;
  }

  public abstract void setBase(@Nullable BaseCtrl Base);

  @Nullable
  public BaseCtrl getBase() {
    return mBase;
  }

  @NonNull
  public static ActivityTutorialDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree comes back unattached to any
    // parent.
    return ViewDataBinding.<ActivityTutorialDetailBinding>inflateInternal(inflater, R.layout.activity_tutorial_detail, null, false, component);
  }

  @NonNull
  public static ActivityTutorialDetailBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialDetailBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTutorialDetailBinding>inflateInternal(inflater, R.layout.activity_tutorial_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTutorialDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an activity_tutorial_detail layout inflated for
    // binding.
    return (ActivityTutorialDetailBinding)bind(component, view, R.layout.activity_tutorial_detail);
  }
}
