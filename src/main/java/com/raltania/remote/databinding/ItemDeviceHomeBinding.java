/*
 * Declares the typed view references and the single bindable deviceName property for the
 * item_device_home layout, and leaves setDeviceName to the concrete binding. All the static
 * inflate and bind methods end in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_device_home. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;

public abstract class ItemDeviceHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final LinearLayout lineDevice;
    @NonNull
    public final TextView tvDeviceName;
    @NonNull
    public final TextView tvOnline;
    /**
     * Holds the last value given to setDeviceName; getDeviceName returns it unchanged, including
     * null.
     */
    @Bindable
    protected String mDeviceName;

    /**
     * Each view argument is stored exactly as passed; no lookup or null check happens here.
     */
    protected ItemDeviceHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivImg, ImageView ivSelect, LinearLayout lineDevice, TextView tvDeviceName,
        TextView tvOnline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.ivSelect = ivSelect;
        this.lineDevice = lineDevice;
        this.tvDeviceName = tvDeviceName;
        this.tvOnline = tvOnline;
    }

    public abstract void setDeviceName(@Nullable String deviceName);

    @Nullable
    public String getDeviceName() {
        return mDeviceName;
    }

    /**
     * When attachToRoot is true the inflated view is added to root. If root is null,
     * LayoutInflater ignores attachToRoot.
     */
    @NonNull
    public static ItemDeviceHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDeviceHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDeviceHomeBinding>inflateInternal(inflater, R.layout.item_device_home, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static ItemDeviceHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDeviceHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemDeviceHomeBinding>inflateInternal(inflater, R.layout.item_device_home, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    public static ItemDeviceHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from item_device_home.
     */
    @Deprecated
    public static ItemDeviceHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDeviceHomeBinding)bind(component, view, R.layout.item_device_home);
    }
}
