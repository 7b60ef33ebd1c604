/*
 * Binds the voice play time layout to a VoicePlayTimeCtrl, start and end time strings and a
 * BaseCtrl that is passed to the included title binding. Setters store a value, set one bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the instance
 * lock and refreshes only the affected views, showing "00:00" for a null start time and "23:59"
 * for a null end time. Four clickable rows reach _internalCallbackOnClick with source ids 1 to 4,
 * which call the controller's all, custom, startTime or endTime method when a controller is set.
 */
package com.raltania.remote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltania.remote.R;

public class ActivityVoicePlayTimeBindingImpl extends ActivityVoicePlayTimeBinding implements com.raltania.remote.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots: tagged views at 0 to 6, the common_title binding included at root slot 0 and
        // stored at index 7, and the id-only views at 8 to 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {7},
            new int[] {com.raltania.remote.R.layout.common_title});
        // line_start takes index 11 and line_end index 12, so the constructor passes bindings[12]
        // for lineEnd before bindings[11] for lineStart to match the superclass parameter order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_all, 8);
        sViewsWithIds.put(R.id.iv_custom, 9);
        sViewsWithIds.put(R.id.line_custom, 10);
        sViewsWithIds.put(R.id.line_start, 11);
        sViewsWithIds.put(R.id.line_end, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1, 2, 3 and 5 are the four clickable rows; the two time texts are the superclass
     * fields tvStartTime (index 4) and tvEndTime (index 6).
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback45;
    /**
     * Each callback carries a fixed source id: mCallback43 is 1, mCallback44 is 2, mCallback45 is
     * 3 and mCallback46 is 4.
     */
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback46;
    private final android.view.View.OnClickListener mCallback44;

    public ActivityVoicePlayTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityVoicePlayTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass parameter order; several share a type (two
        // ImageViews, three LinearLayouts, two TextViews), so a swapped index would compile but
        // bind the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.raltania.remote.databinding.CommonTitleBinding) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        // The two time TextViews carry layout tags as well, so their tags are cleared along with
        // those of the rows.
        this.tvEndTime.setTag(null);
        this.tvStartTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.raltania.remote.generated.callback.OnClickListener(this, 3);
        mCallback43 = new com.raltania.remote.generated.callback.OnClickListener(this, 1);
        mCallback46 = new com.raltania.remote.generated.callback.OnClickListener(this, 4);
        mCallback44 = new com.raltania.remote.generated.callback.OnClickListener(this, 2);
        // The first pass attaches the listeners and writes "00:00" and "23:59" even if no time is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every mask executeBindings tests (0x24, 0x30, 0x28, 0x20),
                // so this one bit forces a full pass and replaces the all-ones starting value.
                mDirtyFlags = 0x20L;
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
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setCtrl((com.raltania.remote.ui.set.ctrl.VoicePlayTimeCtrl) variable);
        }
        else if (16 == variableId) {
            setEndTime((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setBase((com.raltania.remote.base.BaseCtrl) variable);
        }
        else if (32 == variableId) {
            setStartTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 refreshes no view, because clicks read mCtrl only when they happen.
     */
    public void setCtrl(@Nullable com.raltania.remote.ui.set.ctrl.VoicePlayTimeCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x4 belongs to mask 0x24, which rewrites tvEndTime.
     */
    public void setEndTime(@Nullable java.lang.String EndTime) {
        this.mEndTime = EndTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setBase(@Nullable com.raltania.remote.base.BaseCtrl Base) {
        this.mBase = Base;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x10 belongs to mask 0x30, which rewrites tvStartTime; the id 32 sent to
     * notifyPropertyChanged is the one setVariable maps to this setter.
     */
    public void setStartTime(@Nullable java.lang.String StartTime) {
        this.mStartTime = StartTime;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
    private boolean onChangeTitle(com.raltania.remote.databinding.CommonTitleBinding TitleObj, int fieldId) {
        // Only a whole-binding change of the title (field id 0) sets bit 0x1 and asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so bits set by a concurrent setter survive for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltania.remote.ui.set.ctrl.VoicePlayTimeCtrl ctrl = mCtrl;
        java.lang.String endTime = mEndTime;
        com.raltania.remote.base.BaseCtrl base = mBase;
        java.lang.String startTime = mStartTime;
        java.lang.String endTimeperiod23colon59 = null;
        java.lang.String startTimeperiod00colon00 = null;
        boolean endTimejavalangStringEmpty = false;
        boolean startTimejavalangStringEmpty = false;

        // Example: setEndTime(null) leaves 0x4, and 0x4 & 0x24 is nonzero, so the null test is
        // true, 0x80 is recorded and tvEndTime shows "23:59". A non-null value records 0x40 and is
        // shown as given, with no check of its format.
        if ((dirtyFlags & 0x24L) != 0) {



                    // endTime == null
                    endTimejavalangStringEmpty = (endTime) == (null);
                if((dirtyFlags & 0x24L) != 0) {
                    if(endTimejavalangStringEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        // Start time mirrors end time: null records 0x200 and shows "00:00", otherwise 0x100 is
        // recorded and the value itself is shown.
        if ((dirtyFlags & 0x30L) != 0) {



                    // startTime == null
                    startTimejavalangStringEmpty = (startTime) == (null);
                if((dirtyFlags & 0x30L) != 0) {
                    if(startTimejavalangStringEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }

        if ((dirtyFlags & 0x24L) != 0) {
            // read endTime == null ? "23:59" : endTime
            endTimeperiod23colon59 = ((endTimejavalangStringEmpty) ? ("23:59") : (endTime));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // read startTime == null ? "00:00" : startTime
            startTimeperiod00colon00 = ((startTimejavalangStringEmpty) ? ("00:00") : (startTime));
        }
        // Listeners are attached only on a full invalidation, so once after construction unless
        // invalidateAll is called again.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback43);
            this.mboundView2.setOnClickListener(mCallback44);
            this.mboundView3.setOnClickListener(mCallback45);
            this.mboundView5.setOnClickListener(mCallback46);
        }
        // A base change or a full invalidation passes the BaseCtrl to the title; the title's own
        // views update in executeBindingsOn below.
        if ((dirtyFlags & 0x28L) != 0) {

            this.title.setBase(base);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, endTimeperiod23colon59);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, startTimeperiod00colon00);
        }
        // Executes the title binding's pending work in the same pass.
        executeBindingsOn(title);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to rows: 1 is mboundView1 calling all, 2 is mboundView2 calling custom, 3
        // is mboundView3 calling startTime, and 4 is mboundView5 calling endTime. mCtrl is read at
        // click time, and a null controller ignores the click.
        switch(sourceId) {
            case 1: {
                // ctrl != null
                boolean ctrlJavaLangObjectNull = false;
                // ctrl
                com.raltania.remote.ui.set.ctrl.VoicePlayTimeCtrl ctrl = mCtrl;



                ctrlJavaLangObjectNull = (ctrl) != (null);
                if (ctrlJavaLangObjectNull) {



                    ctrl.all();
                }
                break;
            }
            case 2: {
                // ctrl != null
                boolean ctrlJavaLangObjectNull = false;
                // ctrl
                com.raltania.remote.ui.set.ctrl.VoicePlayTimeCtrl ctrl = mCtrl;



                ctrlJavaLangObjectNull = (ctrl) != (null);
                if (ctrlJavaLangObjectNull) {



                    ctrl.custom();
                }
                break;
            }
            case 3: {
                // ctrl != null
                boolean ctrlJavaLangObjectNull = false;
                // ctrl
                com.raltania.remote.ui.set.ctrl.VoicePlayTimeCtrl ctrl = mCtrl;



                ctrlJavaLangObjectNull = (ctrl) != (null);
                if (ctrlJavaLangObjectNull) {



                    ctrl.startTime();
                }
                break;
            }
            case 4: {
                // ctrl != null
                boolean ctrlJavaLangObjectNull = false;
                // ctrl
                com.raltania.remote.ui.set.ctrl.VoicePlayTimeCtrl ctrl = mCtrl;



                ctrlJavaLangObjectNull = (ctrl) != (null);
                if (ctrlJavaLangObjectNull) {



                    ctrl.endTime();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title.all
        flag 1 (0x2L): ctrl
        flag 2 (0x4L): endTime
        flag 3 (0x8L): base
        flag 4 (0x10L): startTime
        flag 5 (0x20L): null
        flag 6 (0x40L): endTime == null ? "23:59" : endTime
        flag 7 (0x80L): endTime == null ? "23:59" : endTime
        flag 8 (0x100L): startTime == null ? "00:00" : startTime
        flag 9 (0x200L): startTime == null ? "00:00" : startTime
    flag mapping end*/
}
