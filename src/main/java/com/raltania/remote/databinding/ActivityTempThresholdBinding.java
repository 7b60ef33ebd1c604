/*
 * Declares the binding for the temperature-threshold screen: an input field, a temperature label,
 * the included text-style title and a bindable BaseCtrl. Static inflate and bind helpers all
 * resolve to the activity_temp_threshold layout, and the concrete subclass supplies setBase and
 * the rebind logic.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseCtrl;

public abstract class ActivityTempThresholdBinding extends ViewDataBinding {
    @NonNull
    public final EditText etInput;
    @Bindable
    protected BaseCtrl mBase;
    @NonNull
    public final CommonTitleTextBinding title;
    @NonNull
    public final TextView tvTemp;

    public abstract void setBase(@Nullable BaseCtrl baseCtrl);

    /**
     * Registering the title as a contained binding lets this binding forward lifecycle and rebind
     * work to it. It runs after the field is assigned so the registered object is the real title.
     */
    protected ActivityTempThresholdBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etInput, CommonTitleTextBinding title, TextView tvTemp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.title = title;
        setContainedBinding(this.title);
        this.tvTemp = tvTemp;
    }

    /**
     * Returns the last value passed to setBase, or null before any call.
     */
    public BaseCtrl getBase() {
        return this.mBase;
    }

    @NonNull
    public static ActivityTempThresholdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTempThresholdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityTempThresholdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_temp_threshold, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTempThresholdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTempThresholdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root element's layout params are not resolved against a
        // container.
        return (ActivityTempThresholdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_temp_threshold, null, false, component);
    }

    public static ActivityTempThresholdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTempThresholdBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an activity_temp_threshold layout.
        return (ActivityTempThresholdBinding) bind(component, view, R.layout.activity_temp_threshold);
    }
}
