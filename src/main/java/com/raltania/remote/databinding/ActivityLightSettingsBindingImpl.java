/*
 * Turns the light settings variables into view state: lightName becomes the name row's text, base
 * goes to the included title binding, and three clickable views forward to ctrl. Each setter
 * records a bit in mDirtyFlags and requests a rebind; executeBindings takes and clears the bits
 * under the lock, touches only what they cover, then runs title's bindings. Clicks travel from a
 * listener object holding a source id to _internalCallbackOnClick, which reads mCtrl at that
 * moment, so listeners are attached once and a later setCtrl needs no rebind of them.
 */
package com.raltania.remote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltania.remote.BR;
import com.raltania.remote.R;

/**
 * Binding for the light settings screen: name, add and apply-all clicks go to ctrl, base to the title.
 */
public class ActivityLightSettingsBindingImpl extends ActivityLightSettingsBinding implements com.raltania.remote.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 the root, 1 the row whose click calls lightName, 2 its text view, 3
        // lineAdd, 4 the text view whose click calls applyAll, 5 the included common_title, 6 to 8
        // the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {5},
            new int[] {R.layout.common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cb_switch, 6);
        sViewsWithIds.put(R.id.v_line, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityLightSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 must match the slot count in sIncludes, since the private constructor reads up to
        // bindings[8].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLightSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the title binding, observed as field 0; slots 6, 3, 8, 5 and 7
        // fill the base class's parameters in their declared order.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[8]
            , (com.raltania.remote.databinding.CommonTitleBinding) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // lineAdd is slot 3 but lives in the base class, so only its tag is cleared here.
        this.lineAdd.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.raltania.remote.generated.callback.OnClickListener(this, 1);
        // Each listener carries a source id, 1 for the name row, 2 for lineAdd and 3 for the slot
        // 4 text view, which _internalCallbackOnClick switches on.
        mCallback2 = new com.raltania.remote.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.raltania.remote.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit and the only one under which the listeners are
                // attached.
                mDirtyFlags = 0x10L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if own bits remain or the included title has work of its own.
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
        boolean variableSet = true;
        // Each branch casts, so a value of the wrong type throws ClassCastException, while null
        // passes through to the setter.
        if (BR.ctrl == variableId) {
            setCtrl((com.raltania.remote.ui.planting.ctrl.LightSettingsCtrl) variable);
        }
        else if (BR.base == variableId) {
            setBase((com.raltania.remote.base.BaseCtrl) variable);
        }
        else if (BR.lightName == variableId) {
            setLightName((java.lang.String) variable);
        }
        else {
            // Unknown ids are not an error; false tells the caller this layout lacks that
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCtrl(@Nullable com.raltania.remote.ui.planting.ctrl.LightSettingsCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            // Bit 0x2 is read by no mask in executeBindings, because clicks fetch mCtrl
            // themselves; the rebind it requests changes no view of this layout.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ctrl);
        super.requestRebind();
    }
    public void setBase(@Nullable com.raltania.remote.base.BaseCtrl Base) {
        this.mBase = Base;
        synchronized(this) {
            // Bit 0x4 makes the next pass send base to title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.base);
        super.requestRebind();
    }
    public void setLightName(@Nullable java.lang.String LightName) {
        this.mLightName = LightName;
        synchronized(this) {
            // Bit 0x8 makes the next pass set the name text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.lightName);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is handed on so title observes under the same lifecycle.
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
    private boolean onChangeTitle(com.raltania.remote.databinding.CommonTitleBinding Title, int fieldId) {
        // Only a whole-binding change of title sets 0x1; no mask below reads that bit, since
        // executeBindingsOn(title) runs on every pass anyway.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a bit set by a concurrent setter after this point
            // survives to the next pass.
            mDirtyFlags = 0;
        }
        com.raltania.remote.ui.planting.ctrl.LightSettingsCtrl ctrl = mCtrl;
        com.raltania.remote.base.BaseCtrl base = mBase;
        java.lang.String lightName = mLightName;

        // Only after invalidateAll, which the constructor calls, so listeners are attached once
        // per invalidation and stay on the views between passes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.lineAdd.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
        }
        // 0x14 is base 0x4 plus invalidate-all 0x10. Example: setBase alone leaves flags 0x4, and
        // 0x4 & 0x14 = 0x4, so title gets base; setLightName alone leaves 0x8, and 0x8 & 0x14 = 0,
        // so title is left alone.
        if ((dirtyFlags & 0x14L) != 0) {

            this.title.setBase(base);
        }
        // 0x18 is lightName 0x8 plus invalidate-all 0x10, so after invalidateAll the text is set
        // even when lightName is still null.
        if ((dirtyFlags & 0x18L) != 0) {

            // The adapter skips the setText call when the new text matches what the view already
            // shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, lightName);
        }
        executeBindingsOn(title);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.raltania.remote.ui.planting.ctrl.LightSettingsCtrl ctrl = mCtrl;

                // mCtrl is copied once so the check and the call see the same object even if
                // setCtrl runs in between; a click before setCtrl or after setCtrl(null) does
                // nothing.
                if ((ctrl) != (null)) {

                    ctrl.lightName();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.raltania.remote.ui.planting.ctrl.LightSettingsCtrl ctrl = mCtrl;

                if ((ctrl) != (null)) {

                    // Source id 2 belongs to lineAdd.
                    ctrl.addPlan();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.raltania.remote.ui.planting.ctrl.LightSettingsCtrl ctrl = mCtrl;

                if ((ctrl) != (null)) {

                    // Source id 3 belongs to the text view in slot 4.
                    ctrl.applyAll();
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
        flag 2 (0x4L): base
        flag 3 (0x8L): lightName
        flag 4 (0x10L): null
    flag mapping end*/
}
