/*
 * Implements the add-crop binding with three view slots and a two-bit dirty mask: 0x1 for base and
 * 0x2 for a full rebind. The only binding work is attaching one click callback to the back
 * ImageView on a full rebind. Clicks call onBack on the base that is current at click time, so a
 * later setBase takes effect without touching any view.
 */
package com.raltania.remote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;

public class ActivityAddCropBindingImpl extends ActivityAddCropBinding implements com.raltania.remote.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, and only gv_crop is found by id, into slot 2. Slots 0 and
        // 1 are the root and ivBack, whose tags the constructor clears.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gv_crop, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback69;

    public ActivityAddCropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAddCropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.raltania.remote.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit, replacing the all-ones initial value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2, base, is accepted; other ids return false.
        if (2 == variableId) {
            setBase((com.raltania.remote.base.BaseCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBase(@Nullable com.raltania.remote.base.BaseCtrl Base) {
        this.mBase = Base;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltania.remote.base.BaseCtrl base = mBase;
        // Bit 0x1 from setBase alone does not reach this branch, so setting base never re-attaches
        // the listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback69);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.raltania.remote.base.BaseCtrl ctrl = mBase;
        // ctrl != null
        boolean ctrlJavaLangObjectNull = false;



        // The sourceId is not checked, as there is a single callback. With base null, the back
        // click does nothing.
        ctrlJavaLangObjectNull = (ctrl) != (null);
        if (ctrlJavaLangObjectNull) {




            ctrl.onBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
