/*
 * Gives typed access to the views of the country list layout: a search EditText with its clear
 * icon, the ListView inside a RelativeLayout, and an OASiderBar. It holds no bindable variables.
 * Static factories inflate R.layout.country_list or attach to a view already inflated from it.
 * Each overload without a component forwards to its sibling with DataBindingUtil's default
 * component, and the component-taking overloads hand the layout id to ViewDataBinding.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;
import com.raltania.remote.sdk.widget.OASiderBar;

public abstract class CountryListBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and final, so callers may keep the reference for the life of the
   * binding.
   */
  @NonNull
  public final RelativeLayout countryLayout;

  @NonNull
  public final OASiderBar countryLetterListView;

  @NonNull
  public final ListView countryList;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClear;

  /**
   * The subclass passes views already cast from its bindings array in this order. Swapping two
   * arguments of the same type would still compile but point a field at the wrong view.
   */
  protected CountryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout countryLayout, OASiderBar countryLetterListView, ListView countryList,
      EditText etInput, ImageView ivClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryLayout = countryLayout;
    this.countryLetterListView = countryLetterListView;
    this.countryList = countryList;
    this.etInput = etInput;
    this.ivClear = ivClear;
  }

  @NonNull
  public static CountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.country_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CountryListBinding>inflateInternal(inflater, R.layout.country_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root to a hierarchy.
   */
  @NonNull
  public static CountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.country_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CountryListBinding>inflateInternal(inflater, R.layout.country_list, null, false, component);
  }

  /**
   * Wraps an already inflated country list view instead of inflating a new one.
   */
  public static CountryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CountryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (CountryListBinding)bind(component, view, R.layout.country_list);
  }
}
