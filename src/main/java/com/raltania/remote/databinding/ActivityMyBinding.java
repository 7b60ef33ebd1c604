/*
 * Declares the typed binding for R.layout.activity_my. It holds the head image view, the included
 * title binding and six bindable values: two controllers and four strings. Each getter only
 * returns its field. The setters are abstract and are implemented by ActivityMyBindingImpl, which
 * marks a dirty bit and asks for a rebind. The static inflate and bind overloads all end in the
 * library's inflateInternal or bind with this layout's id, and the overloads without a component
 * use DataBindingUtil's default component.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseCtrl;
import com.raltania.remote.ui.user.ctrl.MyCtrl;

public abstract class ActivityMyBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final CommonTitleBinding title;

  @Bindable
  protected BaseCtrl mBase;

  @Bindable
  protected MyCtrl mCtrl;

  @Bindable
  protected String mUserName;

  @Bindable
  protected String mPhone;

  @Bindable
  protected String mEmail;

  @Bindable
  protected String mCountry;

  /**
   * setContainedBinding links the included title binding to this one, so the title is tracked with
   * this binding.
   */
  protected ActivityMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, CommonTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.title = title;
    setContainedBinding(this.title);
  }

  /**
   * Each of these abstract setters is paired with a plain getter below that just returns the
   * protected field.
   */
  public abstract void setBase(@Nullable BaseCtrl base);

  @Nullable
  public BaseCtrl getBase() {
    return mBase;
  }

  public abstract void setCtrl(@Nullable MyCtrl ctrl);

  @Nullable
  public MyCtrl getCtrl() {
    return mCtrl;
  }

  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  public abstract void setPhone(@Nullable String phone);

  @Nullable
  public String getPhone() {
    return mPhone;
  }

  public abstract void setEmail(@Nullable String email);

  @Nullable
  public String getEmail() {
    return mEmail;
  }

  public abstract void setCountry(@Nullable String country);

  @Nullable
  public String getCountry() {
    return mCountry;
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_my, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the new view tree is created detached.
    return androidx.databinding.ViewDataBinding.<ActivityMyBinding>inflateInternal(inflater, R.layout.activity_my, null, false, component);
  }

  public static ActivityMyBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view as an activity_my layout, matched by layout id, and casts the result to this
    // type.
    return (ActivityMyBinding)bind(component, view, R.layout.activity_my);
  }
}
