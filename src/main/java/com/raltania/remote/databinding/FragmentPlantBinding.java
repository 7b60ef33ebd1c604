/*
 * Typed access to the fragment_plant layout, which names sixteen views: a FrameLayout, four
 * ImageViews, five LinearLayouts, an ObservableScrollView, a SwipeRefreshLayout, a RelativeLayout,
 * two TextViews and a MyViewPager. The constructor stores each view once in a final field. Every
 * inflate and bind overload reaches a library call keyed by R.layout.fragment_plant, and the
 * shorter ones fill in the default binding component.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raltania.remote.R;
import com.raltania.remote.view.MyViewPager;
import com.raltania.remote.view.ObservableScrollView;

public abstract class FragmentPlantBinding extends ViewDataBinding {
  /**
   * Fields are in alphabetical order of their names, which is also the order of the constructor's
   * view parameters.
   */
  @NonNull
  public final FrameLayout flAlarm;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivTutorial;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout lineMenu;

  @NonNull
  public final LinearLayout lineRemove;

  @NonNull
  public final LinearLayout lineShare;

  @NonNull
  public final LinearLayout lineSn;

  @NonNull
  public final LinearLayout lineUsers;

  /**
   * Typed as the app's own ObservableScrollView, so the subclass's cast of slot 10 needs the
   * layout to use that class.
   */
  @NonNull
  public final ObservableScrollView osv;

  /**
   * An androidx SwipeRefreshLayout, taken from slot 9 by the subclass.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlShow;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvOwn;

  @NonNull
  public final MyViewPager viewPager;

  /**
   * The sixteen views arrive in the same order as the fields; the subclass pulls them from
   * scattered slots (flAlarm from 5, ivAdd from 6, viewPager from 11), so this list and that call
   * must change together.
   */
  protected FragmentPlantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAlarm, ImageView ivAdd, ImageView ivRecord, ImageView ivTutorial,
      ImageView ivUser, LinearLayout lineMenu, LinearLayout lineRemove, LinearLayout lineShare,
      LinearLayout lineSn, LinearLayout lineUsers, ObservableScrollView osv,
      SwipeRefreshLayout refresh, RelativeLayout rlShow, TextView tvAccept, TextView tvOwn,
      MyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAlarm = flAlarm;
    this.ivAdd = ivAdd;
    this.ivRecord = ivRecord;
    this.ivTutorial = ivTutorial;
    this.ivUser = ivUser;
    this.lineMenu = lineMenu;
    this.lineRemove = lineRemove;
    this.lineShare = lineShare;
    this.lineSn = lineSn;
    this.lineUsers = lineUsers;
    this.osv = osv;
    this.refresh = refresh;
    this.rlShow = rlShow;
    this.tvAccept = tvAccept;
    this.tvOwn = tvOwn;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlantBinding>inflateInternal(inflater, R.layout.fragment_plant, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<FragmentPlantBinding>inflateInternal(inflater, R.layout.fragment_plant, null, false, component);
  }

  public static FragmentPlantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlantBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result; it fits only when view is the root of a fragment_plant layout.
    return (FragmentPlantBinding)bind(component, view, R.layout.fragment_plant);
  }
}
