/*
 * Declares the binding type for the activity_voice_broadcast layout. It exposes a switch CheckBox,
 * the LinearLayout around it and the included title, and holds four bindable variables: a
 * VoiceBroadcastCtrl, a BaseCtrl and the language and time strings. All four setters are left to a
 * subclass, and each getter returns the field as last set, which is null until then. The static
 * factories without a component argument pass DataBindingUtil's default component on to the
 * deprecated overloads tied to this layout.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseCtrl;
import com.raltania.remote.ui.set.ctrl.VoiceBroadcastCtrl;

public abstract class ActivityVoiceBroadcastBinding extends ViewDataBinding {
  /**
   * The CheckBox handed in by the subclass; it is stored as is, with no listener attached here.
   */
  @NonNull
  public final CheckBox cbSwitch;

  @NonNull
  public final LinearLayout lineSwitch;

  @NonNull
  public final CommonTitleBinding title;

  @Bindable
  protected VoiceBroadcastCtrl mCtrl;

  @Bindable
  protected BaseCtrl mBase;

  /**
   * Bindable string with its own property id, which lets a change to the language be announced
   * apart from the other variables.
   */
  @Bindable
  protected String mLanguage;

  /**
   * Like mLanguage, a plain String that the layout reads through getTime; it is null until setTime
   * runs.
   */
  @Bindable
  protected String mTime;

  /**
   * title is registered with setContainedBinding so it is bound together with this binding; the
   * two views are only stored.
   */
  protected ActivityVoiceBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSwitch, LinearLayout lineSwitch, CommonTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSwitch = cbSwitch;
    this.lineSwitch = lineSwitch;
    this.title = title;
    setContainedBinding(this.title);
  }

  public abstract void setCtrl(@Nullable VoiceBroadcastCtrl Ctrl);

  @Nullable
  public VoiceBroadcastCtrl getCtrl() {
    return mCtrl;
  }

  public abstract void setBase(@Nullable BaseCtrl Base);

  @Nullable
  public BaseCtrl getBase() {
    return mBase;
  }

  /**
   * The subclass stores the value, marks it dirty and notifies listeners; a null argument is
   * allowed.
   */
  public abstract void setLanguage(@Nullable String Language);

  @Nullable
  public String getLanguage() {
    return mLanguage;
  }

  public abstract void setTime(@Nullable String Time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  @NonNull
  public static ActivityVoiceBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller gets a detached tree.
    return ViewDataBinding.<ActivityVoiceBroadcastBinding>inflateInternal(inflater, R.layout.activity_voice_broadcast, null, false, component);
  }

  @NonNull
  public static ActivityVoiceBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVoiceBroadcastBinding>inflateInternal(inflater, R.layout.activity_voice_broadcast, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoiceBroadcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceBroadcastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_voice_broadcast layout.
    return (ActivityVoiceBroadcastBinding)bind(component, view, R.layout.activity_voice_broadcast);
  }
}
