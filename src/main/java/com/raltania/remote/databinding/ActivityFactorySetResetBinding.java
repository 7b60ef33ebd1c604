/*
 * Declares the abstract binding for R.layout.activity_factory_set_reset. Its one view field is the
 * included title binding. It keeps three bindable values (a FactorySetResetCtrl, a serial string
 * and a BaseCtrl), each with a getter and an abstract setter. The static inflate and bind
 * overloads resolve through ViewDataBinding by that layout id, with
 * DataBindingUtil.getDefaultComponent() in the short forms.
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
import com.raltania.remote.ui.set.ctrl.FactorySetResetCtrl;

public abstract class ActivityFactorySetResetBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBinding title;

  @Bindable
  protected FactorySetResetCtrl mCtrl;

  /**
   * Read back by getSerial; ActivityFactorySetResetBindingImpl only stores it, so setting it
   * refreshes no view.
   */
  @Bindable
  protected String mSerial;

  @Bindable
  protected BaseCtrl mBase;

  protected ActivityFactorySetResetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    // Links the included title binding to this one as its container, which needs the field
    // assigned first.
    setContainedBinding(this.title);
  }

  public abstract void setCtrl(@Nullable FactorySetResetCtrl ctrl);

  @Nullable
  public FactorySetResetCtrl getCtrl() {
    return mCtrl;
  }

  public abstract void setSerial(@Nullable String serial);

  @Nullable
  public String getSerial() {
    return mSerial;
  }

  public abstract void setBase(@Nullable BaseCtrl base);

  @Nullable
  public BaseCtrl getBase() {
    return mBase;
  }

  @NonNull
  public static ActivityFactorySetResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactorySetResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFactorySetResetBinding>inflateInternal(inflater, R.layout.activity_factory_set_reset, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFactorySetResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactorySetResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned binding's root
    // to a view tree.
    return ViewDataBinding.<ActivityFactorySetResetBinding>inflateInternal(inflater, R.layout.activity_factory_set_reset, null, false, component);
  }

  public static ActivityFactorySetResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFactorySetResetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view of this layout that is already inflated; the cast relies on the layout id being
    // fixed here.
    return (ActivityFactorySetResetBinding)bind(component, view, R.layout.activity_factory_set_reset);
  }
}
