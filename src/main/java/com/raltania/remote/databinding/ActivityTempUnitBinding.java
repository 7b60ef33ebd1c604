/*
 * Declares the binding for the temperature-unit screen: two label and icon pairs for the two unit
 * choices, the included common title, and bindable BaseCtrl and TempUnitCtrl slots. Static inflate
 * and bind helpers all resolve to the activity_temp_unit layout. The subclass implements the
 * setters, the rebind pass and the click routing.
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
import com.raltania.remote.ui.sensor.ctrl.TempUnitCtrl;

public abstract class ActivityTempUnitBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMode1;
    @NonNull
    public final ImageView ivMode2;
    @Bindable
    protected BaseCtrl mBase;
    /**
     * The subclass's click handlers read this field when a row is tapped, so it can be set or
     * replaced at any time.
     */
    @Bindable
    protected TempUnitCtrl mCtrl;
    @NonNull
    public final CommonTitleBinding title;
    @NonNull
    public final TextView tvMode1;
    @NonNull
    public final TextView tvMode2;

    public abstract void setBase(@Nullable BaseCtrl baseCtrl);

    public abstract void setCtrl(@Nullable TempUnitCtrl tempUnitCtrl);

    /**
     * The subclass passes these from its bindings array in the order 5, 7, 3, 4, 6, not in layout
     * order, so the parameter order here must match that call.
     */
    protected ActivityTempUnitBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMode1Param, ImageView ivMode2Param, CommonTitleBinding title, TextView tvMode1Param, TextView tvMode2Param) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMode1 = ivMode1Param;
        this.ivMode2 = ivMode2Param;
        this.title = title;
        // Registering the contained title lets this binding forward invalidation and lifecycle to
        // it.
        setContainedBinding(this.title);
        this.tvMode1 = tvMode1Param;
        this.tvMode2 = tvMode2Param;
    }

    public BaseCtrl getBase() {
        return this.mBase;
    }

    public TempUnitCtrl getCtrl() {
        return this.mCtrl;
    }

    @NonNull
    public static ActivityTempUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; attachToRoot decides whether the inflated view
        // joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTempUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityTempUnitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_temp_unit, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTempUnitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTempUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root element's layout params are not resolved against a
        // container.
        return (ActivityTempUnitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_temp_unit, null, false, component);
    }

    public static ActivityTempUnitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTempUnitBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an activity_temp_unit layout.
        return (ActivityTempUnitBinding) bind(component, view, R.layout.activity_temp_unit);
    }
}
