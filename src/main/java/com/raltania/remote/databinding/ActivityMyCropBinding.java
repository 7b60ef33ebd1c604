/*
 * Declares the typed binding for R.layout.activity_my_crop. It holds the picture, list, title
 * include and four text views, plus three bindable values: the crop model, a base controller and a
 * crop controller. The getters just return their fields, and the setters are abstract for a
 * generated subclass to implement. The static inflate and bind overloads all end in the library's
 * inflateInternal or bind with this layout's id, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseCtrl;
import com.raltania.remote.model.MyCropModel;
import com.raltania.remote.ui.ctrl.MyCropCtrl;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityMyCropBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CircleImageView ivPic;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonTitleBinding title;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPicked;

  @NonNull
  public final TextView tvPlantTime;

  @Bindable
  protected MyCropModel mCrop;

  @Bindable
  protected BaseCtrl mBase;

  @Bindable
  protected MyCropCtrl mCtrl;

  /**
   * Views arrive already found by the subclass's mapping step; the title binding is also
   * registered with setContainedBinding so that it is tracked with this one.
   */
  protected ActivityMyCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivPic, RecyclerView recyclerView, CommonTitleBinding title, TextView tvDay,
      TextView tvName, TextView tvPicked, TextView tvPlantTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.recyclerView = recyclerView;
    this.title = title;
    setContainedBinding(this.title);
    this.tvDay = tvDay;
    this.tvName = tvName;
    this.tvPicked = tvPicked;
    this.tvPlantTime = tvPlantTime;
  }

  /**
   * Setting the crop is left to the subclass, and the value is read back unchanged by getCrop.
   */
  public abstract void setCrop(@Nullable MyCropModel crop);

  @Nullable
  public MyCropModel getCrop() {
    return mCrop;
  }

  public abstract void setBase(@Nullable BaseCtrl base);

  @Nullable
  public BaseCtrl getBase() {
    return mBase;
  }

  public abstract void setCtrl(@Nullable MyCropCtrl ctrl);

  @Nullable
  public MyCropCtrl getCtrl() {
    return mCtrl;
  }

  @NonNull
  public static ActivityMyCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_my_crop into the given parent, attaching it only when attachToRoot is
    // true.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_crop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attachToRoot, so the view tree is created detached.
    return androidx.databinding.ViewDataBinding.<ActivityMyCropBinding>inflateInternal(inflater, R.layout.activity_my_crop, null, false, component);
  }

  public static ActivityMyCropBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCropBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view as an activity_my_crop layout, matched by layout id, and casts the result to
    // this type.
    return (ActivityMyCropBinding)bind(component, view, R.layout.activity_my_crop);
  }
}
