/*
 * Typed binding for the activity_conn_prompt layout, exposing a device image, a name label, three
 * hint labels and the included title, plus bindable base and controller slots. The static inflate
 * and bind methods delegate to ViewDataBinding, which returns the concrete subclass implementing
 * the setters and forwarding a click to the controller. The getters return only what was last set,
 * so they stay null until setBase and setCtrl are called.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseCtrl;
import com.raltania.remote.ui.wifi.ctrl.ConnPromptCtrl;

public abstract class ActivityConnPromptBinding extends ViewDataBinding {
  /**
   * Found by view id; the binding never sets its image, so callers update it through this field.
   */
  @NonNull
  public final ImageView ivDeviceBg;

  /**
   * Included common_title binding, given the base value on each rebind.
   */
  @NonNull
  public final CommonTitleBinding title;

  /**
   * The binding writes no text to the hint and name labels; any content is set by callers through
   * these fields.
   */
  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvHint3;

  @NonNull
  public final TextView tvName;

  /**
   * Forwarded to the title binding when it changes.
   */
  @Bindable
  protected BaseCtrl mBase;

  /**
   * Consulted only when the clickable label is tapped.
   */
  @Bindable
  protected ConnPromptCtrl mCtrl;

  protected ActivityConnPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeviceBg, CommonTitleBinding title, TextView tvHint1, TextView tvHint2,
      TextView tvHint3, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeviceBg = ivDeviceBg;
    this.title = title;
    // Registers the included binding right after it is stored, so it rebinds with this one.
    setContainedBinding(this.title);
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
    this.tvName = tvName;
  }

  public abstract void setBase(@Nullable BaseCtrl base);

  @Nullable
  public BaseCtrl getBase() {
    return mBase;
  }

  public abstract void setCtrl(@Nullable ConnPromptCtrl ctrl);

  @Nullable
  public ConnPromptCtrl getCtrl() {
    return mCtrl;
  }

  /**
   * Uses the library's default component; attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityConnPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConnPromptBinding>inflateInternal(inflater, R.layout.activity_conn_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConnPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConnPromptBinding>inflateInternal(inflater, R.layout.activity_conn_prompt, null, false, component);
  }

  /**
   * Wraps an existing view, which must be the root of activity_conn_prompt.
   */
  public static ActivityConnPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConnPromptBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConnPromptBinding)bind(component, view, R.layout.activity_conn_prompt);
  }
}
