/*
 * Declares the binding for the tutorial screen: an input field, a RelativeLayout frame, the
 * included common title, and bindable BaseCtrl and TutorialCtrl slots. Static inflate and bind
 * helpers all resolve to the activity_tutorial layout. A concrete subclass must supply both
 * setters and the rebind logic.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseCtrl;
import com.raltania.remote.ui.user.ctrl.TutorialCtrl;

public abstract class ActivityTutorialBinding extends ViewDataBinding {
    @NonNull
    public final EditText etInput;
    @NonNull
    public final RelativeLayout rlFrame;
    @Bindable
    protected BaseCtrl mBase;
    @Bindable
    protected TutorialCtrl mCtrl;
    /**
     * Exposed as a binding, not a view, so callers reach its own views and variables through it.
     */
    @NonNull
    public final CommonTitleBinding title;

    public abstract void setBase(@Nullable BaseCtrl baseCtrl);

    public abstract void setCtrl(@Nullable TutorialCtrl tutorialCtrl);

    /**
     * The title is stored before it is registered as a contained binding, so registration sees the
     * real object.
     */
    protected ActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etInput, RelativeLayout rlFrame, CommonTitleBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.rlFrame = rlFrame;
        this.title = title;
        setContainedBinding(this.title);
    }

    /**
     * Returns the last value set, or null before any setter call.
     */
    public BaseCtrl getBase() {
        return this.mBase;
    }

    public TutorialCtrl getCtrl() {
        return this.mCtrl;
    }

    @NonNull
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; attachToRoot decides whether the inflated view
        // joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityTutorialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_tutorial, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root element's layout params are not resolved against a
        // container.
        return (ActivityTutorialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_tutorial, null, false, component);
    }

    public static ActivityTutorialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTutorialBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an activity_tutorial layout.
        return (ActivityTutorialBinding) bind(component, view, R.layout.activity_tutorial);
    }
}
