/*
 * Typed binding for the item_crop layout, exposing a CircleImageView, a second ImageView, a
 * LinearLayout and the tvDay text view. It also holds three bindable values: the date string, the
 * name string and mIsPicked, a nullable Boolean. Getters read the protected fields directly.
 * Setters are abstract so the concrete subclass can record each change and schedule a rebind.
 * Instances come from the static inflate overloads or from bind on an existing item_crop root
 * view.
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

import com.raltania.remote.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemCropBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivPic;

  @NonNull
  public final ImageView ivPicked;

  @NonNull
  public final LinearLayout lineClick;

  @NonNull
  public final TextView tvDay;

  @Bindable
  protected String mDate;

  /**
   * A boxed Boolean, so it can be null as well as true or false, and it is null before setIsPicked
   * runs; callers unboxing getIsPicked must check for null first.
   */
  @Bindable
  protected Boolean mIsPicked;

  @Bindable
  protected String mName;

  /**
   * Views must be passed in this order (ivPic, ivPicked, lineClick, tvDay), since each is assigned
   * to the field of the same name.
   */
  protected ItemCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivPic, ImageView ivPicked, LinearLayout lineClick, TextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.ivPicked = ivPicked;
    this.lineClick = lineClick;
    this.tvDay = tvDay;
  }

  public abstract void setDate(@Nullable String Date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setIsPicked(@Nullable Boolean IsPicked);

  @Nullable
  public Boolean getIsPicked() {
    return mIsPicked;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCropBinding>inflateInternal(inflater, R.layout.item_crop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCropBinding>inflateInternal(inflater, R.layout.item_crop, null, false, component);
  }

  public static ItemCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCropBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCropBinding)bind(component, view, R.layout.item_crop);
  }
}
