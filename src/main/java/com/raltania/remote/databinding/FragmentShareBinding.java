/*
 * Wraps the fragment_share layout in a typed binding whose only view handle is lvRecord, a
 * PullLoadMoreRecyclerView. Callers get an instance in one of two ways: an inflate overload
 * inflates the layout, or bind wraps a view that is already inflated. The non-deprecated overloads
 * pass the default binding component, which is null unless one was set, and the deprecated ones
 * take an explicit component. The concrete subclass fills lvRecord from the mapped view array.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public abstract class FragmentShareBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so a binding can't later be pointed at another
   * list view.
   */
  @NonNull
  public final PullLoadMoreRecyclerView lvRecord;

  protected FragmentShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullLoadMoreRecyclerView lvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvRecord = lvRecord;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareBinding>inflateInternal(inflater, R.layout.fragment_share, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the root view's layout_ attributes are not resolved
   * against a container.
   */
  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareBinding>inflateInternal(inflater, R.layout.fragment_share, null, false, component);
  }

  /**
   * Expects view to be the root of a fragment_share layout, because the lookup is keyed by
   * R.layout.fragment_share before the cast.
   */
  public static FragmentShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShareBinding)bind(component, view, R.layout.fragment_share);
  }
}
