/*
 * Declares the abstract binding for R.layout.activity_dsiplay_set. It exposes the lineTemp row and
 * the included title binding as final fields. It keeps three bindable values (a DisplaySetCtrl, a
 * temperature string and a BaseCtrl), each with a plain getter and a setter left to a subclass.
 * All static inflate and bind overloads end in ViewDataBinding calls keyed by that layout id, and
 * the short overloads fill in DataBindingUtil.getDefaultComponent().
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
import com.raltania.remote.base.BaseCtrl;
import com.raltania.remote.ui.sensor.ctrl.DisplaySetCtrl;

public abstract class ActivityDsiplaySetBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped views and never reassigned.
   */
  @NonNull
  public final LinearLayout lineTemp;

  @NonNull
  public final CommonTitleBinding title;

  /**
   * Written only through the abstract setters below; each getter just returns the last stored
   * value, which may be null.
   */
  @Bindable
  protected DisplaySetCtrl mCtrl;

  @Bindable
  protected String mTemp;

  @Bindable
  protected BaseCtrl mBase;

  protected ActivityDsiplaySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lineTemp, CommonTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineTemp = lineTemp;
    this.title = title;
    // Registers the included title binding as contained in this one; it must come after the
    // assignment because it uses this.title.
    setContainedBinding(this.title);
  }

  /**
   * ActivityDsiplaySetBindingImpl implements each of these setters by storing the value, marking a
   * dirty bit and requesting a rebind.
   */
  public abstract void setCtrl(@Nullable DisplaySetCtrl ctrl);

  @Nullable
  public DisplaySetCtrl getCtrl() {
    return mCtrl;
  }

  public abstract void setTemp(@Nullable String temp);

  @Nullable
  public String getTemp() {
    return mTemp;
  }

  public abstract void setBase(@Nullable BaseCtrl base);

  @Nullable
  public BaseCtrl getBase() {
    return mBase;
  }

  @NonNull
  public static ActivityDsiplaySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDsiplaySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDsiplaySetBinding>inflateInternal(inflater, R.layout.activity_dsiplay_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDsiplaySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDsiplaySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root to a view tree itself.
    return ViewDataBinding.<ActivityDsiplaySetBinding>inflateInternal(inflater, R.layout.activity_dsiplay_set, null, false, component);
  }

  public static ActivityDsiplaySetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDsiplaySetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of this layout that is already inflated; the cast relies on the layout id being
    // fixed here.
    return (ActivityDsiplaySetBinding)bind(component, view, R.layout.activity_dsiplay_set);
  }
}
