/*
 * Declares the binding for the activity_voice_play_time layout: the views it holds as final
 * fields, four bindable values (base, controller, end time, start time) with getters, and abstract
 * setters that ActivityVoicePlayTimeBindingImpl supplies. Static inflate and bind helpers create
 * an instance either by inflating the layout or from an existing view tree, using the
 * DataBindingUtil default component when none is given.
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

public abstract class ActivityVoicePlayTimeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAll;

    @NonNull
    public final ImageView ivCustom;

    @NonNull
    public final LinearLayout lineCustom;

    @NonNull
    public final LinearLayout lineEnd;

    @NonNull
    public final LinearLayout lineStart;

    @NonNull
    public final CommonTitleBinding title;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvStartTime;

    /**
     * Written only through the setters; each getter returns the last value set, which may be null.
     */
    @Bindable
    protected com.raltania.remote.base.BaseCtrl mBase;

    @Bindable
    protected com.raltania.remote.ui.set.ctrl.VoicePlayTimeCtrl mCtrl;

    @Bindable
    protected String mEndTime;

    @Bindable
    protected String mStartTime;

    /**
     * Views are stored by parameter order; the title is also registered with setContainedBinding
     * so the included binding is tied to this one as its container.
     */
    protected ActivityVoicePlayTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAll,
            ImageView ivCustom, LinearLayout lineCustom, LinearLayout lineEnd, LinearLayout lineStart,
            CommonTitleBinding title, TextView tvEndTime, TextView tvStartTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAll = ivAll;
        this.ivCustom = ivCustom;
        this.lineCustom = lineCustom;
        this.lineEnd = lineEnd;
        this.lineStart = lineStart;
        this.title = title;
        setContainedBinding(this.title);
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
    }

    /**
     * The setter bodies live in the subclass, which records the change and schedules a rebind; the
     * getters are plain field reads.
     */
    public abstract void setBase(@Nullable com.raltania.remote.base.BaseCtrl base);

    @Nullable
    public com.raltania.remote.base.BaseCtrl getBase() {
        return mBase;
    }

    public abstract void setCtrl(@Nullable com.raltania.remote.ui.set.ctrl.VoicePlayTimeCtrl ctrl);

    @Nullable
    public com.raltania.remote.ui.set.ctrl.VoicePlayTimeCtrl getCtrl() {
        return mCtrl;
    }

    public abstract void setEndTime(@Nullable String endTime);

    @Nullable
    public String getEndTime() {
        return mEndTime;
    }

    public abstract void setStartTime(@Nullable String startTime);

    @Nullable
    public String getStartTime() {
        return mStartTime;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityVoicePlayTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVoicePlayTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVoicePlayTimeBinding>inflateInternal(inflater, R.layout.activity_voice_play_time, root, attachToRoot, component);
    }

    /**
     * No parent is used here, so the layout is neither attached nor given layout parameters from a
     * parent.
     */
    @NonNull
    public static ActivityVoicePlayTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVoicePlayTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityVoicePlayTimeBinding>inflateInternal(inflater, R.layout.activity_voice_play_time, null, false, component);
    }

    /**
     * Binds an existing view tree, which must have been inflated from activity_voice_play_time for
     * the cast to hold.
     */
    @NonNull
    public static ActivityVoicePlayTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVoicePlayTimeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVoicePlayTimeBinding)bind(component, view, R.layout.activity_voice_play_time);
    }
}
