/*
 * Typed binding for the activity_choose_share layout, exposing the included title binding and two
 * bindable controller slots, plus static factories that inflate or attach the layout. The
 * factories delegate to ViewDataBinding, which returns the concrete subclass; that subclass
 * implements the setters and turns row clicks into controller calls. Callers inflate or bind first
 * and then call setCtrl and setBase, because the getters only return what was last set and are
 * null before that.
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
import com.raltania.remote.ui.share.ctrl.ChooseShareCtrl;

public abstract class ActivityChooseShareBinding extends ViewDataBinding {
  /**
   * Binding of the included common_title layout; the constructor registers it as contained so it
   * rebinds along with this binding.
   */
  @NonNull
  public final CommonTitleBinding title;

  /**
   * Read on each rebind and forwarded to the title binding.
   */
  @Bindable
  protected BaseCtrl mBase;

  /**
   * Read only when a click arrives, so while it is null the clickable rows do nothing.
   */
  @Bindable
  protected ChooseShareCtrl mCtrl;

  protected ActivityChooseShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    // Must follow the assignment, since it registers the title binding that was just stored.
    setContainedBinding(this.title);
  }

  public abstract void setBase(@Nullable BaseCtrl base);

  @Nullable
  public BaseCtrl getBase() {
    return mBase;
  }

  public abstract void setCtrl(@Nullable ChooseShareCtrl ctrl);

  @Nullable
  public ChooseShareCtrl getCtrl() {
    return mCtrl;
  }

  /**
   * Uses the library's default component; the layout is attached to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityChooseShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseShareBinding>inflateInternal(inflater, R.layout.activity_choose_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseShareBinding>inflateInternal(inflater, R.layout.activity_choose_share, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must come from activity_choose_share for the
   * cast to hold.
   */
  public static ActivityChooseShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChooseShareBinding)bind(component, view, R.layout.activity_choose_share);
  }
}
