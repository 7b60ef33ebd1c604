/*
 * Gives callers final, typed references to the seven views of R.layout.phone_code. An instance
 * comes either from inflate, which builds the view tree and its binding together, or from bind,
 * which wraps a tree inflated earlier. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which call ViewDataBinding
 * directly. The concrete subclass hands the views to the protected constructor once, and the
 * fields never change afterwards.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;

/**
 * Binding for R.layout.phone_code: the six digit boxes of a verification code and the hidden
 * EditText that takes the typing; it has no variables.
 */
public abstract class PhoneCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  /**
   * The six boxes are separate fields rather than an array, so code that walks them by index must
   * list tvCode1 to tvCode6 itself, in that order.
   */
  @NonNull
  public final TextView tvCode1;

  @NonNull
  public final TextView tvCode2;

  @NonNull
  public final TextView tvCode3;

  @NonNull
  public final TextView tvCode4;

  @NonNull
  public final TextView tvCode5;

  @NonNull
  public final TextView tvCode6;

  /**
   * The order of the view arguments must match the casts in PhoneCodeBindingImpl.
   */
  protected PhoneCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, TextView tvCode1, TextView tvCode2, TextView tvCode3, TextView tvCode4,
      TextView tvCode5, TextView tvCode6) {
    // The subclass passes 0 here because the layout has nothing observable.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
    this.tvCode5 = tvCode5;
    this.tvCode6 = tvCode6;
  }

  @NonNull
  public static PhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.phone_code, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhoneCodeBinding>inflateInternal(inflater, R.layout.phone_code, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.phone_code, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is left unattached and the layout_ attributes on it are
    // ignored.
    return ViewDataBinding.<PhoneCodeBinding>inflateInternal(inflater, R.layout.phone_code, null, false, component);
  }

  public static PhoneCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PhoneCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhoneCodeBinding)bind(component, view, R.layout.phone_code);
  }
}
