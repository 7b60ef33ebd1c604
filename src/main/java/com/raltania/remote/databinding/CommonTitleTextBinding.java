/*
 * Holds typed handles for the three text views of the common text title layout, together with the
 * bindable BaseCtrl and title. It also offers static factories that inflate
 * R.layout.common_title_text or attach to a view already inflated from it. Overloads without a
 * component pass DataBindingUtil's default component on to their sibling, which asks
 * ViewDataBinding to build the binding. The subclass must provide setBase and setTitle to store
 * mBase and mTitle; the getters here only read them back.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseCtrl;

public abstract class CommonTitleTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass reads this when tvBack or tvRight is tapped; when it is null, taps have no
   * effect.
   */
  @Bindable
  protected BaseCtrl mBase;

  @Bindable
  protected String mTitle;

  /**
   * Receives the views already mapped and cast by the subclass and exposes them as public final
   * fields.
   */
  protected CommonTitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBack, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBack = tvBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  public abstract void setBase(@Nullable BaseCtrl base);

  @Nullable
  public BaseCtrl getBase() {
    return mBase;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static CommonTitleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_title_text, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CommonTitleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonTitleTextBinding>inflateInternal(inflater, R.layout.common_title_text, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * hierarchy.
   */
  @NonNull
  public static CommonTitleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_title_text, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CommonTitleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonTitleTextBinding>inflateInternal(inflater, R.layout.common_title_text, null, false, component);
  }

  /**
   * Wraps a view already inflated from the text title layout instead of inflating a new one.
   */
  public static CommonTitleTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CommonTitleTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonTitleTextBinding)bind(component, view, R.layout.common_title_text);
  }
}
