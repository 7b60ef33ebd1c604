/*
 * Holds the views of the common_dialog layout (input field, title, content, OK and cancel
 * controls, a divider) as final fields, and offers static inflate and bind helpers that create the
 * binding, using the DataBindingUtil default component when none is given. It declares no bindable
 * variables, so callers fill in and listen to the views directly.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;

public abstract class CommonDialogBinding extends ViewDataBinding {

    @NonNull
    public final EditText etInput;

    @NonNull
    public final LinearLayout lineBg;

    @NonNull
    public final LinearLayout lineCancel;

    @NonNull
    public final LinearLayout lineOk;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vLine;

    /**
     * Views are stored by parameter order; four arguments are TextViews and three are
     * LinearLayouts, so a swapped argument would compile yet bind the wrong view.
     */
    protected CommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etInput,
            LinearLayout lineBg, LinearLayout lineCancel, LinearLayout lineOk, TextView tvCancel, TextView tvContent,
            TextView tvOk, TextView tvTitle, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.lineBg = lineBg;
        this.lineCancel = lineCancel;
        this.lineOk = lineOk;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    /**
     * With attachToRoot true the dialog layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonDialogBinding>inflateInternal(inflater, R.layout.common_dialog, root, attachToRoot, component);
    }

    /**
     * No parent is used here, so the layout is neither attached nor given layout parameters from a
     * parent.
     */
    @NonNull
    public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommonDialogBinding>inflateInternal(inflater, R.layout.common_dialog, null, false, component);
    }

    /**
     * Binds a view tree already inflated from common_dialog; the cast assumes that layout.
     */
    @NonNull
    public static CommonDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommonDialogBinding)bind(component, view, R.layout.common_dialog);
    }
}
