/*
 * Binds the firmware update content layout to two controller objects and five strings, and exposes
 * its views that carry ids, including the binding of the included title layout. Getters return the
 * protected fields directly. The setters are abstract, so a concrete subclass must store each
 * value, mark it changed and schedule a rebind. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_firmware_update_content, and the overloads without a component pass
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
import com.raltania.remote.base.BaseCtrl;
import com.raltania.remote.ui.set.ctrl.FirmwareUpdateContentCtrl;

public abstract class ActivityFirmwareUpdateContentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDevice;
    @NonNull
    public final LinearLayout lineCheck;
    /**
     * The bindable values are protected rather than private so the subclass setters can write them
     * before requesting a rebind; each getter only reads the field and returns null until its
     * setter has run.
     */
    @Bindable
    protected BaseCtrl mBase;
    @Bindable
    protected FirmwareUpdateContentCtrl mCtrl;
    @Bindable
    protected String mCurrentVersion;
    @Bindable
    protected String mDetail;
    @Bindable
    protected String mNickName;
    @Bindable
    protected String mSerial;
    @Bindable
    protected String mVer;
    /**
     * Binding of the included title layout, passed in ready-made by the subclass rather than
     * inflated here.
     */
    @NonNull
    public final CommonTitleBinding title;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvSerial;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the firmware
     * subclass passes 1, for the title.
     */
    protected ActivityFirmwareUpdateContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDevice, LinearLayout lineCheck, CommonTitleBinding title, TextView tvContent, TextView tvSerial) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDevice = ivDevice;
        this.lineCheck = lineCheck;
        this.title = title;
        // Registers the title as a contained binding of this one, so its rebind requests go
        // through this parent binding.
        setContainedBinding(this.title);
        this.tvContent = tvContent;
        this.tvSerial = tvSerial;
    }

    @Nullable
    public FirmwareUpdateContentCtrl getCtrl() {
        return mCtrl;
    }

    public abstract void setCtrl(@Nullable FirmwareUpdateContentCtrl ctrl);

    @Nullable
    public String getCurrentVersion() {
        return mCurrentVersion;
    }

    public abstract void setCurrentVersion(@Nullable String currentVersion);

    @Nullable
    public BaseCtrl getBase() {
        return mBase;
    }

    public abstract void setBase(@Nullable BaseCtrl base);

    @Nullable
    public String getNickName() {
        return mNickName;
    }

    public abstract void setNickName(@Nullable String nickName);

    @Nullable
    public String getSerial() {
        return mSerial;
    }

    public abstract void setSerial(@Nullable String serial);

    @Nullable
    public String getVer() {
        return mVer;
    }

    public abstract void setVer(@Nullable String ver);
    public abstract void setDetail(@Nullable String detail);

    @Nullable
    public String getDetail() {
        return mDetail;
    }

    /**
     * attachToRoot decides whether the inflated root is added to root; with false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivityFirmwareUpdateContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityFirmwareUpdateContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityFirmwareUpdateContentBinding)ViewDataBinding.<ActivityFirmwareUpdateContentBinding>inflateInternal(inflater, R.layout.activity_firmware_update_content, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no parent layout parameters and is not
     * attached.
     */
    @NonNull
    public static ActivityFirmwareUpdateContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityFirmwareUpdateContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityFirmwareUpdateContentBinding)ViewDataBinding.<ActivityFirmwareUpdateContentBinding>inflateInternal(inflater, R.layout.activity_firmware_update_content, null, false, component);
    }

    /**
     * Binds an already inflated view; the view should be the root of
     * activity_firmware_update_content, since the result is cast to this type.
     */
    public static ActivityFirmwareUpdateContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityFirmwareUpdateContentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFirmwareUpdateContentBinding)bind(component, view, R.layout.activity_firmware_update_content);
    }
}
