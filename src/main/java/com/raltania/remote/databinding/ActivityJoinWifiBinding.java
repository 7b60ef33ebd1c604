/*
 * Declares the binding for the join Wi-Fi layout: a JoinWiFiCtrl and a BaseCtrl as bindable
 * values, the included title binding and five views with ids. The getters read the protected
 * fields. The setters are abstract, so the concrete subclass must store the value and rebind. The
 * static inflate and bind methods all resolve to R.layout.activity_join_wifi and use
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
import com.raltania.remote.ui.wifi.ctrl.JoinWiFiCtrl;

public abstract class ActivityJoinWifiBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivConnImg;
    /**
     * Protected so the subclass setter can write it; getBase and getCtrl return null until the
     * matching setter runs.
     */
    @Bindable
    protected BaseCtrl mBase;
    @Bindable
    protected JoinWiFiCtrl mCtrl;
    /**
     * Binding of the included title layout, supplied by the subclass.
     */
    @NonNull
    public final CommonTitleBinding title;
    @NonNull
    public final TextView tvConnContent;
    @NonNull
    public final TextView tvLamp;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvTitle;

    protected ActivityJoinWifiBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivConnImg, CommonTitleBinding title, TextView tvConnContent, TextView tvLamp, TextView tvNext, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivConnImg = ivConnImg;
        this.title = title;
        // Makes the title a contained binding of this one, so its rebind requests are handled
        // through this parent.
        setContainedBinding(this.title);
        this.tvConnContent = tvConnContent;
        this.tvLamp = tvLamp;
        this.tvNext = tvNext;
        this.tvTitle = tvTitle;
    }

    public abstract void setCtrl(@Nullable JoinWiFiCtrl ctrl);

    @Nullable
    public JoinWiFiCtrl getCtrl() {
        return mCtrl;
    }

    public abstract void setBase(@Nullable BaseCtrl base);

    @Nullable
    public BaseCtrl getBase() {
        return mBase;
    }

    /**
     * attachToRoot decides whether the inflated root is added to root; with false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivityJoinWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityJoinWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityJoinWifiBinding)ViewDataBinding.<ActivityJoinWifiBinding>inflateInternal(inflater, R.layout.activity_join_wifi, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityJoinWifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityJoinWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false: the root view is not attached and gets no parent layout parameters.
        return (ActivityJoinWifiBinding)ViewDataBinding.<ActivityJoinWifiBinding>inflateInternal(inflater, R.layout.activity_join_wifi, null, false, component);
    }

    /**
     * The view must be the root of activity_join_wifi, since the result is cast to this type.
     */
    public static ActivityJoinWifiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityJoinWifiBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityJoinWifiBinding)bind(component, view, R.layout.activity_join_wifi);
    }
}
