/*
 * Wires the planting rack settings screen: base goes to the included title binding, and seven
 * clickable views each forward to a different method on ctrl. Setters set bits in mDirtyFlags and
 * request a rebind; executeBindings takes and clears them under the lock, applies only what the
 * bits cover, then runs title's own bindings. Click listeners are objects carrying a source id
 * that call back into _internalCallbackOnClick, which reads mCtrl at click time, so a later
 * setCtrl redirects clicks without reattaching anything.
 */
package com.raltania.remote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltania.remote.BR;
import com.raltania.remote.R;

/**
 * Binding for the planting rack settings screen: each row's click goes to ctrl, base to the title.
 */
public class ActivityPlantingRackSetBindingImpl extends ActivityPlantingRackSetBinding implements com.raltania.remote.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 the root LinearLayout, 1 to 6 RelativeLayouts and 7 a TextView that
        // get click handlers, 8 the included common_title, 9 to 13 the text views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {8},
            new int[] {R.layout.common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers given here are the indexes the constructor casts, so they must stay in step
        // with it.
        sViewsWithIds.put(R.id.tv_device_name, 9);
        sViewsWithIds.put(R.id.tv_nick_name, 10);
        sViewsWithIds.put(R.id.tv_current_version, 11);
        sViewsWithIds.put(R.id.tv_update, 12);
        sViewsWithIds.put(R.id.tv_firmware_version, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ActivityPlantingRackSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 must equal the slot count in sIncludes, since the private constructor indexes up
        // to bindings[13].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPlantingRackSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes title, current version, device name, firmware version, nick name
        // and update in that order, hence slots 8, 11, 9, 13, 10 and 12.
        super(bindingComponent, root, 1
            , (com.raltania.remote.databinding.CommonTitleBinding) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // Slots 0 to 7 have no public field; each tag is cleared once the view is mapped.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.raltania.remote.generated.callback.OnClickListener(this, 1);
        // Each listener carries its source id, and mCallbackN is attached to mboundViewN in
        // executeBindings, so id N means slot N was clicked.
        mCallback2 = new com.raltania.remote.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.raltania.remote.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.raltania.remote.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.raltania.remote.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.raltania.remote.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.raltania.remote.generated.callback.OnClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; it alone makes executeBindings attach the seven
                // listeners.
                mDirtyFlags = 0x8L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if own bits remain or title has pending work of its own.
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
        // Each branch casts, so a value of another type throws ClassCastException, while null
        // passes through to the setter.
        if (BR.base == variableId) {
            setBase((com.raltania.remote.base.BaseCtrl) variable);
        }
        else if (BR.ctrl == variableId) {
            setCtrl((com.raltania.remote.ui.set.ctrl.PlantingRackSetCtrl) variable);
        }
        else {
            // false reports an id this layout does not declare.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBase(@Nullable com.raltania.remote.base.BaseCtrl Base) {
        this.mBase = Base;
        synchronized(this) {
            // Bit 0x2 is covered by mask 0xa, so the next pass sends base to title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.base);
        super.requestRebind();
    }
    public void setCtrl(@Nullable com.raltania.remote.ui.set.ctrl.PlantingRackSetCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            // Bit 0x4 is read by no mask, because clicks fetch mCtrl themselves; nothing in this
            // layout is rebound for it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ctrl);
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
                // Field 0 is the title binding, the only observed field given the local field
                // count of 1.
                return onChangeTitle((com.raltania.remote.databinding.CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.raltania.remote.databinding.CommonTitleBinding Title, int fieldId) {
        // Only whole-binding changes of title set 0x1; no mask reads it, since
        // executeBindingsOn(title) runs on every pass.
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
            // Clearing while holding the lock keeps a concurrent setter's bit for the next pass.
            mDirtyFlags = 0;
        }
        com.raltania.remote.base.BaseCtrl base = mBase;
        com.raltania.remote.ui.set.ctrl.PlantingRackSetCtrl ctrl = mCtrl;

        // Listeners are set once per invalidateAll, first from the constructor, and stay on the
        // views between passes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
        }
        // 0xa is base 0x2 plus invalidate-all 0x8. Example: flags 0x4 after setCtrl give 0x4 & 0xa
        // = 0, so title is left alone; flags 0x8 after invalidateAll give 0x8, so title gets base
        // even while it is null.
        if ((dirtyFlags & 0xaL) != 0) {

            this.title.setBase(base);
        }
        // Runs on every pass; title skips work when its own flags are clear.
        executeBindingsOn(title);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId N comes from mCallbackN on mboundViewN: 1 lightName, 2 voice, 3 setTime, 4
        // update, 5 serial, 6 reset, 7 remove.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.raltania.remote.ui.set.ctrl.PlantingRackSetCtrl ctrl = mCtrl;

                // mCtrl is read once into a local so the check and the call see the same object;
                // with no ctrl the click is dropped.
                if ((ctrl) != (null)) {

                    ctrl.lightName();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.raltania.remote.ui.set.ctrl.PlantingRackSetCtrl ctrl = mCtrl;

                if ((ctrl) != (null)) {

                    ctrl.voice();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.raltania.remote.ui.set.ctrl.PlantingRackSetCtrl ctrl = mCtrl;

                if ((ctrl) != (null)) {

                    ctrl.setTime();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.raltania.remote.ui.set.ctrl.PlantingRackSetCtrl ctrl = mCtrl;

                if ((ctrl) != (null)) {

                    ctrl.update();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.raltania.remote.ui.set.ctrl.PlantingRackSetCtrl ctrl = mCtrl;

                if ((ctrl) != (null)) {

                    ctrl.serial();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.raltania.remote.ui.set.ctrl.PlantingRackSetCtrl ctrl = mCtrl;

                if ((ctrl) != (null)) {

                    ctrl.reset();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.raltania.remote.ui.set.ctrl.PlantingRackSetCtrl ctrl = mCtrl;

                if ((ctrl) != (null)) {

                    // Slot 7, the only TextView among the seven clickable views, leads here.
                    ctrl.remove();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title.all
        flag 1 (0x2L): base
        flag 2 (0x4L): ctrl
        flag 3 (0x8L): null
    flag mapping end*/
}
