/*
 * Gives typed access to the dialog_sure layout through three text views for title, content and
 * confirm. It has no bindable variables. Every static inflate and bind overload resolves to
 * R.layout.dialog_sure, using the default component unless one is passed.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;

public abstract class DialogSureBinding extends ViewDataBinding {
  /**
   * The fields are ordered alphabetically by name and assigned once in the constructor.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the three views. Nothing is registered as a child binding.
   */
  protected DialogSureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvSure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<DialogSureBinding>inflateInternal(inflater, R.layout.dialog_sure, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so no parent layout params apply.
    return ViewDataBinding.<DialogSureBinding>inflateInternal(inflater, R.layout.dialog_sure, null, false, component);
  }

  public static DialogSureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSureBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dialog_sure and casts the result to this type.
    return (DialogSureBinding)bind(component, view, R.layout.dialog_sure);
  }
}
