/*
 * Exposes the eleven views of the user_layout screen as typed fields: two images, five
 * RelativeLayout rows and four TextViews for the account, region, cache and sign-out entries. The
 * static inflate overloads build the layout with ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that was already inflated from it. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() on to the deprecated overload that takes
 * one. The fields are set once in the protected constructor and do not change afterwards.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;

public abstract class UserLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlCache;

  @NonNull
  public final RelativeLayout rlShareRecord;

  @NonNull
  public final RelativeLayout rlTemp;

  @NonNull
  public final RelativeLayout rlUnregister;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvSignOut;

  /**
   * The parameter order here fixes which cast view the subclass must pass in each position, so it
   * must match the subclass call exactly.
   */
  protected UserLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, ImageView ivRecord, RelativeLayout rlAbout, RelativeLayout rlCache,
      RelativeLayout rlShareRecord, RelativeLayout rlTemp, RelativeLayout rlUnregister,
      TextView tvAccount, TextView tvCache, TextView tvRegion, TextView tvSignOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivRecord = ivRecord;
    this.rlAbout = rlAbout;
    this.rlCache = rlCache;
    this.rlShareRecord = rlShareRecord;
    this.rlTemp = rlTemp;
    this.rlUnregister = rlUnregister;
    this.tvAccount = tvAccount;
    this.tvCache = tvCache;
    this.tvRegion = tvRegion;
    this.tvSignOut = tvSignOut;
  }

  @NonNull
  public static UserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<UserLayoutBinding>inflateInternal(inflater, R.layout.user_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root gets no container layout parameters until it is attached
    // somewhere.
    return ViewDataBinding.<UserLayoutBinding>inflateInternal(inflater, R.layout.user_layout, null, false, component);
  }

  public static UserLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // bind receives R.layout.user_layout to know which layout the view comes from; its result is
    // cast to this type.
    return (UserLayoutBinding)bind(component, view, R.layout.user_layout);
  }
}
