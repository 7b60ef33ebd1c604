/*
 * Declares the binding for the introduce detail layout: one bindable BaseCtrl and the WebView with
 * id web. setBase is abstract, so the subclass must store the value and rebind. The static inflate
 * and bind methods pass R.layout.activity_introduce_detail to ViewDataBinding and fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseCtrl;

public abstract class ActivityIntroduceDetailBinding extends ViewDataBinding {
    /**
     * Written by the subclass setter; getBase returns null until setBase has run.
     */
    @Bindable
    protected BaseCtrl mBase;
    /**
     * The only view exposed publicly; the included title layout has no public field here.
     */
    @NonNull
    public final WebView web;

    protected ActivityIntroduceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView web) {
        super(_bindingComponent, _root, _localFieldCount);
        this.web = web;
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
    public static ActivityIntroduceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityIntroduceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityIntroduceDetailBinding)ViewDataBinding.<ActivityIntroduceDetailBinding>inflateInternal(inflater, R.layout.activity_introduce_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIntroduceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityIntroduceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the root view is neither attached nor given parent
        // layout parameters.
        return (ActivityIntroduceDetailBinding)ViewDataBinding.<ActivityIntroduceDetailBinding>inflateInternal(inflater, R.layout.activity_introduce_detail, null, false, component);
    }

    /**
     * The view must be the root of activity_introduce_detail, since the result is cast to this
     * binding type.
     */
    public static ActivityIntroduceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityIntroduceDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityIntroduceDetailBinding)bind(component, view, R.layout.activity_introduce_detail);
    }
}
