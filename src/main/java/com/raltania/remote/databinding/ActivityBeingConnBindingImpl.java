/*
 * Concrete connection-progress binding. It maps the fifteen views of the inflated tree into the
 * base-class fields and applies pending changes in executeBindings. Setting base or ctrl only
 * records a dirty bit and requests a rebind, because neither variable is shown in any view. The
 * only view work is installing two click listeners after a full invalidation. Clicks on ivBack and
 * tvRetry return through _internalCallbackOnClick, which calls base.onBack() or ctrl.retry() using
 * the value held when the click happens.
 */
package com.raltania.remote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBeingConnBindingImpl extends ActivityBeingConnBinding implements com.raltania.remote.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 0 to 2 are tagged views (the root lineMain, ivBack
        // and tvRetry), and slots 3 to 14 are found by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raltania.remote.R.id.fl_conn_bg, 3);
        sViewsWithIds.put(com.raltania.remote.R.id.circle_progress, 4);
        sViewsWithIds.put(com.raltania.remote.R.id.tv_conn, 5);
        sViewsWithIds.put(com.raltania.remote.R.id.tv_progress, 6);
        sViewsWithIds.put(com.raltania.remote.R.id.iv_mark, 7);
        sViewsWithIds.put(com.raltania.remote.R.id.iv_round1, 8);
        sViewsWithIds.put(com.raltania.remote.R.id.tv_help1, 9);
        sViewsWithIds.put(com.raltania.remote.R.id.iv_round2, 10);
        sViewsWithIds.put(com.raltania.remote.R.id.tv_help2, 11);
        sViewsWithIds.put(com.raltania.remote.R.id.line_network, 12);
        sViewsWithIds.put(com.raltania.remote.R.id.line_24g, 13);
        sViewsWithIds.put(com.raltania.remote.R.id.line_error, 14);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ActivityBeingConnBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityBeingConnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing is watched, so onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.ivBack.setTag(null);
        this.lineMain.setTag(null);
        this.tvRetry.setTag(null);
        // Stores this binding on the root view, so that a later lookup of the binding from that
        // view finds this instance.
        setRootTag(root);
        // listeners
        mCallback19 = new com.raltania.remote.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.raltania.remote.generated.callback.OnClickListener(this, 2);
        // Starts with the full-invalidation bit so that the first pass installs both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, the only bit that executeBindings tests.
                mDirtyFlags = 0x4L;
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
        // variable ids: 7 = ctrl, 2 = base
        if (7 == variableId) {
            setCtrl((com.raltania.remote.ui.wifi.ctrl.BeingConnCtrl) variable);
        }
        else if (2 == variableId) {
            setBase((com.raltania.remote.base.BaseCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCtrl(@Nullable com.raltania.remote.ui.wifi.ctrl.BeingConnCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, because ctrl is read only in the retry
            // click. So setCtrl costs a rebind pass but changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setBase(@Nullable com.raltania.remote.base.BaseCtrl Base) {
        this.mBase = Base;
        synchronized(this) {
            // The same holds for bit 0x2, since base is read only when the back click runs.
            mDirtyFlags |= 0x2L;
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
            // Copying and clearing under the lock lets a setter that runs mid-pass schedule
            // another pass instead of losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.raltania.remote.ui.wifi.ctrl.BeingConnCtrl ctrl = mCtrl;
        com.raltania.remote.base.BaseCtrl base = mBase;
        // For example, after invalidateAll the bits are 0x4 and both listeners are set. After only
        // setBase they are 0x2, 0x2 & 0x4 is 0, and the listeners already installed stay in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivBack.setOnClickListener(mCallback19);
            this.tvRetry.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is mCallback19 on ivBack and source 2 is mCallback20 on tvRetry. Any other id
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // base
                com.raltania.remote.base.BaseCtrl base = mBase;
                // base != null
                boolean baseJavaLangObjectNull = false;



                baseJavaLangObjectNull = (base) != (null);
                // A back click before setBase finds base null and is ignored.
                if (baseJavaLangObjectNull) {




                    base.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // ctrl.retry()
                com.raltania.remote.ui.wifi.ctrl.BeingConnCtrl ctrl = mCtrl;
                // ctrl != null
                boolean ctrlJavaLangObjectNull = false;



                ctrlJavaLangObjectNull = (ctrl) != (null);
                // Likewise, a retry click with no ctrl set does nothing.
                if (ctrlJavaLangObjectNull) {




                    ctrl.retry();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ctrl
        flag 1 (0x2L): base
        flag 2 (0x4L): null
        flag mapping end*/
}
