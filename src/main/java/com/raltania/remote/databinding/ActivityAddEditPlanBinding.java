/*
 * Declares the typed binding for the activity_add_edit_plan layout. It exposes the start, end and
 * remove LinearLayouts, the start and end time TextViews and the included title-with-text binding.
 * It also holds four bindable variables: base, ctrl, startTime and endTime. Each variable has a
 * concrete getter and an abstract setter for the implementing class. The static inflate and bind
 * overloads all target R.layout.activity_add_edit_plan, and the forms without a component pass
 * DataBindingUtil's default component.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseCtrl;
import com.raltania.remote.ui.planting.ctrl.AddEditPlanCtrl;

public abstract class ActivityAddEditPlanBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lineEnd;

  @NonNull
  public final LinearLayout lineRemove;

  @NonNull
  public final LinearLayout lineStart;

  @NonNull
  public final CommonTitleTextBinding title;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @Bindable
  protected BaseCtrl mBase;

  @Bindable
  protected AddEditPlanCtrl mCtrl;

  /**
   * The two time strings may be null. Like the other variables, this class only reads them back,
   * and writing them goes through the abstract setters.
   */
  @Bindable
  protected String mStartTime;

  @Bindable
  protected String mEndTime;

  protected ActivityAddEditPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lineEnd, LinearLayout lineRemove, LinearLayout lineStart,
      CommonTitleTextBinding title, TextView tvEndTime, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineEnd = lineEnd;
    this.lineRemove = lineRemove;
    this.lineStart = lineStart;
    this.title = title;
    // Registers the included title binding as a child of this one, so it is handled together with
    // this layout; the other five views are plain references.
    setContainedBinding(this.title);
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  public abstract void setBase(@Nullable BaseCtrl base);

  @Nullable
  public BaseCtrl getBase() {
    return mBase;
  }

  public abstract void setCtrl(@Nullable AddEditPlanCtrl ctrl);

  @Nullable
  public AddEditPlanCtrl getCtrl() {
    return mCtrl;
  }

  public abstract void setStartTime(@Nullable String startTime);

  @Nullable
  public String getStartTime() {
    return mStartTime;
  }

  public abstract void setEndTime(@Nullable String endTime);

  @Nullable
  public String getEndTime() {
    return mEndTime;
  }

  /**
   * Pass attachToRoot true only with a non-null root; otherwise the inflated view is returned
   * unattached.
   */
  @NonNull
  public static ActivityAddEditPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddEditPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddEditPlanBinding>inflateInternal(inflater, R.layout.activity_add_edit_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddEditPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddEditPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddEditPlanBinding>inflateInternal(inflater, R.layout.activity_add_edit_plan, null, false, component);
  }

  /**
   * Binds an existing view using the default component. The deprecated overload below does the
   * same with an explicit component and casts the result.
   */
  public static ActivityAddEditPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddEditPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddEditPlanBinding)bind(component, view, R.layout.activity_add_edit_plan);
  }
}
