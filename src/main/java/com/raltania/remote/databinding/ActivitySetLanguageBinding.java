/*
 * Gives typed access to the activity_set_language layout: two ImageViews, the included title
 * binding, and the bindable variables mBase and mCtrl. The setters for those variables are
 * abstract, and the subclass stores each value and requests a rebind. Each static inflate and bind
 * overload hands the layout id to the ViewDataBinding helpers. The overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseCtrl;
import com.raltania.remote.ui.set.ctrl.SetLanguageCtrl;

public abstract class ActivitySetLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChinese;

  @NonNull
  public final ImageView ivEnglish;

  /**
   * Included title binding. It is registered in the constructor so its rebinds are tied to this
   * binding.
   */
  @NonNull
  public final CommonTitleBinding title;

  @Bindable
  protected BaseCtrl mBase;

  @Bindable
  protected SetLanguageCtrl mCtrl;

  /**
   * The parameter order ivChinese, ivEnglish, title is the order the subclass must pass its mapped
   * views in.
   */
  protected ActivitySetLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChinese, ImageView ivEnglish, CommonTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChinese = ivChinese;
    this.ivEnglish = ivEnglish;
    this.title = title;
    // Registers the include after it is assigned; without this it would not be linked to this
    // binding.
    setContainedBinding(this.title);
  }

  public abstract void setBase(@Nullable BaseCtrl base);

  @Nullable
  public BaseCtrl getBase() {
    return mBase;
  }

  public abstract void setCtrl(@Nullable SetLanguageCtrl ctrl);

  @Nullable
  public SetLanguageCtrl getCtrl() {
    return mCtrl;
  }

  /**
   * Uses the default component. When attachToRoot is true the inflated tree is added to root.
   */
  @NonNull
  public static ActivitySetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetLanguageBinding>inflateInternal(inflater, R.layout.activity_set_language, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is detached and gets no parent layout params.
   */
  @NonNull
  public static ActivitySetLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetLanguageBinding>inflateInternal(inflater, R.layout.activity_set_language, null, false, component);
  }

  /**
   * Binds an existing view of activity_set_language instead of inflating a new one.
   */
  public static ActivitySetLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetLanguageBinding)bind(component, view, R.layout.activity_set_language);
  }
}
