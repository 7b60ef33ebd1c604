/*
 * Pushes the firmware screen's values into its views and wires one click to the controller. Each
 * setter stores its value, sets one bit in mDirtyFlags under the object lock, notifies the
 * property id and requests a rebind. executeBindings later takes and clears the bits, works out
 * null defaults and updates only the views whose bits are set, then runs the included title
 * binding. The flag mapping at the end of the class lists which bit stands for which value; bit
 * 0x100 stands for a full refresh and is part of every mask tested.
 */
package com.raltania.remote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.raltania.remote.generated.callback.OnClickListener;

public class ActivityFirmwareUpdateContentBindingImpl extends ActivityFirmwareUpdateContentBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 11 slots: index 0 is the root layout, which includes common_title
        // whose binding lands in slot 7; slots 8 to 10 hold views found by id, and slots 1 to 6
        // hold the views that carry expressions.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {7},
            new int[] {com.raltania.remote.R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.raltania.remote.R.id.line_check, 8);
        sViewsWithIds.put(com.raltania.remote.R.id.iv_device, 9);
        sViewsWithIds.put(com.raltania.remote.R.id.tv_content, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings walks the root view and fills an 11-slot array using the two static tables; the
     * private constructor then takes views out of it by index.
     */
    public ActivityFirmwareUpdateContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFirmwareUpdateContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the title, which onFieldChange handles as localFieldId 0;
        // slot 3 is handed up as tvSerial.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.raltania.remote.databinding.CommonTitleBinding) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to locate this view while mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvSerial.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // Schedules the first pass with every view marked for update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full-refresh bit, which is enough because every mask
                // tested in executeBindings contains 0x100; for example 0x100 & 0x104 is non-zero,
                // so currentVersion is written on the first pass.
                mDirtyFlags = 0x100L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts, since its bindings are executed through
        // this one.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the property ids that the setters below notify (7 ctrl, 8 currentVersion,
        // 10 detail, 37 ver, 25 nickName, 31 serial, 2 base); an unknown id returns false, and a
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setCtrl((com.raltania.remote.ui.set.ctrl.FirmwareUpdateContentCtrl) variable);
        }
        else if (8 == variableId) {
            setCurrentVersion((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setDetail((java.lang.String) variable);
        }
        else if (37 == variableId) {
            setVer((java.lang.String) variable);
        }
        else if (25 == variableId) {
            setNickName((java.lang.String) variable);
        }
        else if (31 == variableId) {
            setSerial((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setBase((com.raltania.remote.base.BaseCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCtrl(@Nullable com.raltania.remote.ui.set.ctrl.FirmwareUpdateContentCtrl Ctrl) {
        // The field is written before the dirty bit, so a pass that sees the bit also sees the new
        // value; the click handler reads mCtrl when a click arrives, so a new controller takes
        // effect on the next click without the listener being rebound.
        this.mCtrl = Ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setCurrentVersion(@Nullable String CurrentVersion) {
        this.mCurrentVersion = CurrentVersion;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setDetail(@Nullable java.lang.String Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setVer(@Nullable String Ver) {
        this.mVer = Ver;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setNickName(@Nullable String NickName) {
        this.mNickName = NickName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * A null serial is shown as "SN:" by executeBindings; a non-null serial is shown as given,
     * with no prefix added.
     */
    public void setSerial(@Nullable String Serial) {
        this.mSerial = Serial;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setBase(@Nullable com.raltania.remote.base.BaseCtrl Base) {
        this.mBase = Base;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title observes with the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.raltania.remote.databinding.CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 on the title sets bit 0x1 and reports the change as handled; other field ids are
     * ignored and return false.
     */
    private boolean onChangeTitle(com.raltania.remote.databinding.CommonTitleBinding Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a setter running during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltania.remote.ui.set.ctrl.FirmwareUpdateContentCtrl ctrl = mCtrl;
        boolean currentVersionNull = false;
        java.lang.String detail = mDetail;
        java.lang.String ver = mVer;
        java.lang.String nickName = mNickName;
        java.lang.String currentVersion = mCurrentVersion;
        java.lang.String serial = mSerial;
        com.raltania.remote.base.BaseCtrl base = mBase;
        boolean mboundView2NickNameJavaLangObjectNull = false;
        boolean verJavaLangObjectNull = false;
        boolean detailJavaLangObjectNull = false;
        boolean serialJavaLangObjectNull = false;

        // Mask 0x104 is currentVersion's bit or the full-refresh bit; the null test adds 0x1000 or
        // 0x800 to the local copy only, recording which branch was taken.
        if ((dirtyFlags & 0x104L) != 0) {
            if (currentVersion == null) {
                currentVersionNull = true;
            }
            if ((dirtyFlags & 0x104L) != 0) {
                if (currentVersionNull) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x108L) != 0) {
            if (detail == null) {
                detailJavaLangObjectNull = true;
            }
            if ((dirtyFlags & 0x108L) != 0) {
                if (detailJavaLangObjectNull) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
        }
        if ((dirtyFlags & 0x110L) != 0) {
            if (ver == null) {
                verJavaLangObjectNull = true;
            }
            if ((dirtyFlags & 0x110L) != 0) {
                if (verJavaLangObjectNull) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }
        if ((dirtyFlags & 0x120L) != 0) {
            if (nickName == null) {
                mboundView2NickNameJavaLangObjectNull = true;
            }
            if ((dirtyFlags & 0x120L) != 0) {
                if (mboundView2NickNameJavaLangObjectNull) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x140L) != 0) {
            if (serial == null) {
                serialJavaLangObjectNull = true;
            }
            if ((dirtyFlags & 0x140L) != 0) {
                if (serialJavaLangObjectNull) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }

        // Null strings become defaults here: detail, nickName and ver become empty, currentVersion
        // becomes "1.0.0" and serial becomes "SN:". When a mask is not set the local is cleared to
        // null, but the matching setText below is skipped by the same mask.
        if ((dirtyFlags & 0x108L) != 0) {
            if(detailJavaLangObjectNull) {
                detail = "";
            }
        }
        else {
            detail = null;
        }
        if ((dirtyFlags & 0x120L) != 0) {
            if(mboundView2NickNameJavaLangObjectNull) {
                nickName = "";
            }
        }
        else {
            nickName = null;
        }
        if ((dirtyFlags & 0x110L) != 0) {
            if(verJavaLangObjectNull) {
                ver = "";
            }
        }
        else {
            ver = null;
        }
        if ((dirtyFlags & 0x104L) != 0) {
            if(currentVersionNull) {
                // For example, setCurrentVersion(null) leaves dirtyFlags at 0x4, 0x4 & 0x104 is
                // non-zero, currentVersionNull is true, and mboundView1 shows 1.0.0.
                currentVersion = "1.0.0";
            }
        }
        else {
            currentVersion = null;
        }
        if ((dirtyFlags & 0x140L) != 0) {
            if(serialJavaLangObjectNull) {
                serial = "SN:";
            }
        }
        else {
            serial = null;
        }

        if ((dirtyFlags & 0x104L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, currentVersion);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, nickName);
        }
        // The click listener is attached only on a full refresh, since it depends on no bound
        // value.
        if ((dirtyFlags & 0x100L) != 0) {
            // read ctrl::update
            this.mboundView4.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, ver);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, detail);
        }
        // Mask 0x180 passes base to the title on a base change or a full refresh.
        if ((dirtyFlags & 0x180L) != 0) {
            this.title.setBase(base);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            TextViewBindingAdapter.setText(this.tvSerial, serial);
        }
        // Runs the title's pending bindings after its base was set, so the new value reaches its
        // views in this same pass.
        executeBindingsOn(title);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // ctrl != null
        boolean ctrlJavaLangObjectNull = false;
        // ctrl
        com.raltania.remote.ui.set.ctrl.FirmwareUpdateContentCtrl ctrl = mCtrl;



        // ctrl is read when the click arrives; while it is null the click does nothing.
        ctrlJavaLangObjectNull = (ctrl) != (null);
        if (ctrlJavaLangObjectNull) {



            ctrl.update();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): ctrl
        flag 2 (0x4L): currentVersion
        flag 3 (0x8L): detail
        flag 4 (0x10L): ver
        flag 5 (0x20L): nickName
        flag 6 (0x40L): serial
        flag 7 (0x80L): base
        flag 8 (0x100L): null
        flag 9 (0x200L): nickName != null
        flag 10 (0x400L): nickName == null
        flag 11 (0x800L): currentVersion != null
        flag 12 (0x1000L): currentVersion == null
        flag 13 (0x2000L): serial != null
        flag 14 (0x4000L): serial == null
        flag 15 (0x8000L): ver != null
        flag 16 (0x10000L): ver == null
        flag 17 (0x20000L): detail != null
        flag 18 (0x40000L): detail == null
        flag mapping end
    */
}
