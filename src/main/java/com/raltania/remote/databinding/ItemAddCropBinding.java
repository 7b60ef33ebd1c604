/*
 * Typed binding for the item_add_crop layout, with handles to a CircleImageView and a LinearLayout
 * and one bindable string, the name. The getter reads the protected field. The setter is abstract
 * so the subclass can mark the name dirty and schedule a rebind; assigning mName directly would
 * skip both. Instances come from the inflate overloads or from bind on an existing item_add_crop
 * root view.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemAddCropBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivPic;

  @NonNull
  public final LinearLayout lineDetail;

  @Bindable
  protected String mName;

  protected ItemAddCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivPic, LinearLayout lineDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.lineDetail = lineDetail;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemAddCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddCropBinding>inflateInternal(inflater, R.layout.item_add_crop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<ItemAddCropBinding>inflateInternal(inflater, R.layout.item_add_crop, null, false, component);
  }

  public static ItemAddCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddCropBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddCropBinding)bind(component, view, R.layout.item_add_crop);
  }
}
