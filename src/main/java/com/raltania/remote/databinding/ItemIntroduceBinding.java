/*
 * Declares the views and two bindable strings, lettuce and detail, for the item_introduce layout.
 * Setters are left abstract, and getters return the stored fields. Every inflate and bind overload
 * resolves through ViewDataBinding with R.layout.item_introduce, substituting
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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

public abstract class ItemIntroduceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final LinearLayout lineDetail;
    @NonNull
    public final TextView tvLettuce;
    /**
     * Holds the last value given to setLettuce and may be null; getLettuce returns it unchanged.
     */
    @Bindable
    protected String mLettuce;
    /**
     * Holds the last value given to setDetail; getDetail returns it unchanged, null included.
     */
    @Bindable
    protected String mDetail;

    /**
     * Each view is stored as passed; finding the views is left to the caller.
     */
    protected ItemIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivPic, LinearLayout lineDetail, TextView tvLettuce) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
        this.lineDetail = lineDetail;
        this.tvLettuce = tvLettuce;
    }

    public abstract void setLettuce(@Nullable String lettuce);

    @Nullable
    public String getLettuce() {
        return mLettuce;
    }

    public abstract void setDetail(@Nullable String detail);

    @Nullable
    public String getDetail() {
        return mDetail;
    }

    /**
     * With attachToRoot true the inflated view is added to root; a null root means it is not
     * attached.
     */
    @NonNull
    public static ItemIntroduceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemIntroduceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemIntroduceBinding>inflateInternal(inflater, R.layout.item_introduce, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root view.
     */
    @NonNull
    public static ItemIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemIntroduceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemIntroduceBinding>inflateInternal(inflater, R.layout.item_introduce, null, false, component);
    }

    /**
     * Wraps an already inflated view instead of creating a new one.
     */
    public static ItemIntroduceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from item_introduce.
     */
    @Deprecated
    public static ItemIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemIntroduceBinding)bind(component, view, R.layout.item_introduce);
    }
}
