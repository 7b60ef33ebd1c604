/*
 * Declares the views and four bindable properties for the item_device_shared layout: device,
 * owned, permission and view. Setters are abstract for the concrete binding, and getters return
 * the stored fields. The inflate and bind overloads route to ViewDataBinding with
 * R.layout.item_device_shared, using DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;
import com.raltania.remote.sdk.base.delegate.device.bean.DeviceInfoBean;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemDeviceSharedBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView ivHead;
    /**
     * In ItemDeviceSharedBindingImpl this field is the layout's root view.
     */
    @NonNull
    public final LinearLayout lineClick;
    @Bindable
    protected DeviceInfoBean mDevice;
    /**
     * Boxed so it can be null; the concrete binding treats null as 0 when it tests owned == 1.
     */
    @Bindable
    protected Integer mOwned;
    @Bindable
    protected String mPermission;
    /**
     * Kept only for callers; no binding expression in ItemDeviceSharedBindingImpl reads it.
     */
    @Bindable
    protected View mView;

    /**
     * Stores the given views as they are, with no lookup of its own.
     */
    protected ItemDeviceSharedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleImageView ivHead, LinearLayout lineClick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.lineClick = lineClick;
    }

    /**
     * Passing null makes the item show the planting_frame string in place of an alias.
     */
    public abstract void setDevice(@Nullable DeviceInfoBean device);

    @Nullable
    public DeviceInfoBean getDevice() {
        return mDevice;
    }

    public abstract void setView(@Nullable View view);

    @Nullable
    public View getView() {
        return mView;
    }

    public abstract void setOwned(@Nullable Integer owned);

    @Nullable
    public Integer getOwned() {
        return mOwned;
    }

    public abstract void setPermission(@Nullable String permission);

    @Nullable
    public String getPermission() {
        return mPermission;
    }

    /**
     * When attachToRoot is true the new view is added to root; a null root means nothing is
     * attached.
     */
    @NonNull
    public static ItemDeviceSharedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDeviceSharedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDeviceSharedBinding>inflateInternal(inflater, R.layout.item_device_shared, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must place the returned root view.
     */
    @NonNull
    public static ItemDeviceSharedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDeviceSharedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemDeviceSharedBinding>inflateInternal(inflater, R.layout.item_device_shared, null, false, component);
    }

    /**
     * Wraps an existing view; the cast in the overload assumes that view came from
     * item_device_shared.
     */
    public static ItemDeviceSharedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDeviceSharedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDeviceSharedBinding)bind(component, view, R.layout.item_device_shared);
    }
}
