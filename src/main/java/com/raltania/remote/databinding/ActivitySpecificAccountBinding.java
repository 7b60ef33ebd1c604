/*
 * Abstract binding holder for the specific-account share screen layout. It exposes a
 * history-backed input box, the included title bar binding and a share text view. It also keeps
 * three bindable variables: mode, a SpecificAccountCtrl controller and the shared BaseCtrl, whose
 * setters a concrete subclass implements. The static inflate overloads build the tree from
 * R.layout.activity_specific_account through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Getters only return the stored field, so they show the
 * last value given to each setter.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseCtrl;
import com.raltania.remote.login.iot.NFInputBoxWithHistory;
import com.raltania.remote.ui.share.ctrl.SpecificAccountCtrl;

public abstract class ActivitySpecificAccountBinding extends ViewDataBinding {

    @NonNull
    public final NFInputBoxWithHistory input;

    @NonNull
    public final CommonTitleBinding title;

    @NonNull
    public final TextView tvShare;

    @Bindable
    protected Boolean mMode;

    @Bindable
    protected SpecificAccountCtrl mCtrl;

    @Bindable
    protected BaseCtrl mBase;

    protected ActivitySpecificAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, NFInputBoxWithHistory input, CommonTitleBinding title, TextView tvShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.title = title;
        // Registers the title as a child binding as soon as it is assigned, so it is not treated
        // as a standalone binding.
        setContainedBinding(this.title);
        this.tvShare = tvShare;
    }

    /**
     * Abstract; the subclass decides how the mode value is stored and when the views are
     * refreshed.
     */
    public abstract void setMode(@Nullable Boolean mode);

    @Nullable
    public Boolean getMode() {
        return mMode;
    }

    /**
     * The controller is held only in mCtrl, and getCtrl returns that same reference.
     */
    public abstract void setCtrl(@Nullable SpecificAccountCtrl ctrl);

    @Nullable
    public SpecificAccountCtrl getCtrl() {
        return mCtrl;
    }

    /**
     * Same BaseCtrl type the other screens in this package pass to their title bar binding.
     */
    public abstract void setBase(@Nullable BaseCtrl base);

    @Nullable
    public BaseCtrl getBase() {
        return mBase;
    }

    @NonNull
    public static ActivitySpecificAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        // Delegates with the default component, so both overloads inflate
        // activity_specific_account the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySpecificAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the tree is added to root or root only supplies layout
        // params.
        return ViewDataBinding.<ActivitySpecificAccountBinding>inflateInternal(inflater, R.layout.activity_specific_account, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySpecificAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySpecificAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, returning a detached tree.
        return ViewDataBinding.<ActivitySpecificAccountBinding>inflateInternal(inflater, R.layout.activity_specific_account, null, false, component);
    }
    public static ActivitySpecificAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySpecificAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_specific_account and narrows the shared bind
        // result to this type.
        return (ActivitySpecificAccountBinding)bind(component, view, R.layout.activity_specific_account);
    }
}
