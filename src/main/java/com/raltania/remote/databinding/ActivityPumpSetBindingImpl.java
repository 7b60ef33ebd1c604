/*
 * Binds the pump-setting screen. It maps the inflated view tree into six slots, hands the typed
 * views to ActivityPumpSetBinding, and keeps the included common_title binding in step with this
 * one. The setters store ctrl and base and raise bits in mDirtyFlags under the object lock.
 * executeBindings takes and clears those bits, attaches the two click listeners on a full
 * invalidation, and pushes base into the title when base changes. Clicks on rlOn and on the inner
 * RelativeLayout return through _internalCallbackOnClick with source id 1 or 2, which call on() or
 * off() on whatever ctrl is set at click time.
 */
package com.raltania.remote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltania.remote.R;

public class ActivityPumpSetBindingImpl extends ActivityPumpSetBinding implements com.raltania.remote.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, whose include of common_title lands in slot 3. iv_on
        // and iv_off are found by id into slots 4 and 5, leaving slots 1 and 2 for rlOn and the
        // inner RelativeLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {3},
            new int[] {R.layout.common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_on, 4);
        sViewsWithIds.put(R.id.iv_off, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ActivityPumpSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPumpSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: field 0 is the title binding, handled in
        // onChangeTitle. Each cast depends on the slot numbers in sIncludes and sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.raltania.remote.databinding.CommonTitleBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rlOn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.raltania.remote.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.raltania.remote.generated.callback.OnClickListener(this, 2);
        // The field initializer has already set mDirtyFlags to all ones, and this call replaces
        // that with 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending ctrl, base or title bits are dropped.
                // Base still reaches the title because the 0xc test in executeBindings also covers
                // 0x8.
                mDirtyFlags = 0x8L;
        }
        // The included title keeps its own dirty state, so it must be invalidated separately.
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
        boolean variableSet = true;
        if (7 == variableId) {
            setCtrl((com.raltania.remote.ui.set.ctrl.PumpSetCtrl) variable);
        }
        else if (2 == variableId) {
            setBase((com.raltania.remote.base.BaseCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCtrl(@Nullable com.raltania.remote.ui.set.ctrl.PumpSetCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            // No view is bound to ctrl. The click handler reads mCtrl when a click arrives, so a
            // new ctrl applies to the next click even before rebinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setBase(@Nullable com.raltania.remote.base.BaseCtrl Base) {
        this.mBase = Base;
        synchronized(this) {
            // Example: starting from zero flags, setBase leaves 0x4. Since 0x4 & 0xc is nonzero,
            // the next pass calls title.setBase(base).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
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
    private boolean onChangeTitle(com.raltania.remote.databinding.CommonTitleBinding Title, int fieldId) {
        // Only field id 0 marks the title dirty and reports the change as handled.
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
        synchronized(this) {
            // The bits are copied and zeroed under the lock, so a setter that runs later in this
            // method sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltania.remote.ui.set.ctrl.PumpSetCtrl ctrl = mCtrl;
        com.raltania.remote.base.BaseCtrl base = mBase;

        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback18);
            this.rlOn.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.title.setBase(base);
        }
        // This flushes the title's own pending bindings after it may have received a new base.
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ctrl
        com.raltania.remote.ui.set.ctrl.PumpSetCtrl ctrl = mCtrl;
        // ctrl != null
        boolean ctrlJavaLangObjectNull = false;



        // When ctrl is null, because setCtrl was never called or was given null, the click is
        // dropped. Other ids do nothing.
        switch(sourceId) {
            case 1: {
                ctrlJavaLangObjectNull = (ctrl) != (null);
                if (ctrlJavaLangObjectNull) {



                    ctrl.on();
                }
                break;
            }
            case 2: {
                ctrlJavaLangObjectNull = (ctrl) != (null);
                if (ctrlJavaLangObjectNull) {



                    ctrl.off();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): ctrl
        flag 2 (0x4L): base
        flag 3 (0x8L): null
    flag mapping end*/
}
