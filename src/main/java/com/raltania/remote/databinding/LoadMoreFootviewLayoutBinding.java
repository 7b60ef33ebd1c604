/*
 * Exposes the loadLayout container and the tvLoadText label of R.layout.load_more_footview_layout
 * as final fields. inflate builds the views and the binding in one call, while bind wraps a tree
 * already inflated from that layout. The overloads that take no component forward
 * DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding
 * directly. The concrete subclass fills the fields through the protected constructor.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;

public abstract class LoadMoreFootviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loadLayout;

  @NonNull
  public final TextView tvLoadText;

  /**
   * Arguments arrive in the order loadLayout, tvLoadText, which the subclass takes from bindings
   * slots 1 and 2.
   */
  protected LoadMoreFootviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loadLayout, TextView tvLoadText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadLayout = loadLayout;
    this.tvLoadText = tvLoadText;
  }

  @NonNull
  public static LoadMoreFootviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadMoreFootviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadMoreFootviewLayoutBinding>inflateInternal(inflater, R.layout.load_more_footview_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LoadMoreFootviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadMoreFootviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoadMoreFootviewLayoutBinding>inflateInternal(inflater, R.layout.load_more_footview_layout, null, false, component);
  }

  public static LoadMoreFootviewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadMoreFootviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create, so the cast only holds for a
    // view inflated from load_more_footview_layout.
    return (LoadMoreFootviewLayoutBinding)bind(component, view, R.layout.load_more_footview_layout);
  }
}
