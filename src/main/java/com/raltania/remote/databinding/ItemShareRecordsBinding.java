/*
 * Base type for a share-record list item that shows four strings, title, time, content and
 * devices, and exposes four view fields, lineAccept, rlShared, tvAccept and tvRefuse, for callers
 * to wire directly. The subclass implements the four setters and writes each value to mTitle,
 * mTime, mContent or mDevices, which the getters return. The views arrive through the constructor.
 * The static inflate and bind methods resolve to the item_share_records layout through the base
 * class, and the shorter forms fill in the default binding component.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;

public abstract class ItemShareRecordsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lineAccept;

  @NonNull
  public final RelativeLayout rlShared;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvRefuse;

  /**
   * Holds the last value passed to setTitle, even before a rebind shows it; the other three
   * bindable strings follow the same rule.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mTime;

  @Bindable
  protected String mContent;

  @Bindable
  protected String mDevices;

  /**
   * The four views must arrive in this parameter order; the subclass takes them from slots 6, 5, 8
   * and 7.
   */
  protected ItemShareRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lineAccept, RelativeLayout rlShared, TextView tvAccept, TextView tvRefuse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineAccept = lineAccept;
    this.rlShared = rlShared;
    this.tvAccept = tvAccept;
    this.tvRefuse = tvRefuse;
  }

  /**
   * The subclass stores the value and schedules a rebind rather than writing the text at once, and
   * the same holds for the other three setters.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setDevices(@Nullable String devices);

  @Nullable
  public String getDevices() {
    return mDevices;
  }

  @NonNull
  public static ItemShareRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the root to root immediately; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShareRecordsBinding>inflateInternal(inflater, R.layout.item_share_records, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemShareRecordsBinding>inflateInternal(inflater, R.layout.item_share_records, null, false, component);
  }

  public static ItemShareRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_share_records.
    return (ItemShareRecordsBinding)bind(component, view, R.layout.item_share_records);
  }
}
