/*
 * Binds the QR-code screen. It maps the layout into six slots with no included layout, then wires
 * two click listeners: the back image calls onBack() on base, and the inner TextView calls
 * saveImage() on ctrl. The setters only record dirty bits. executeBindings reads ctrl and base but
 * binds neither to a view, acting only on the 0x4 bit that invalidateAll sets. Clicks therefore
 * use whichever controllers are set when the click happens.
 */
package com.raltania.remote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltania.remote.R;

public class ActivityQrcodeBindingImpl extends ActivityQrcodeBinding implements com.raltania.remote.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 5 are found by id. Slot 0 is the root LinearLayout, and slots 1 and 2 hold
        // the back image and the TextView that receive listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_qr, 3);
        sViewsWithIds.put(R.id.tv_qr_them, 4);
        sViewsWithIds.put(R.id.iv_pic, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    public ActivityQrcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new com.raltania.remote.generated.callback.OnClickListener(this, 1);
        mCallback73 = new com.raltania.remote.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation leaves only the 0x4 bit set. No included binding exists here
                // to invalidate.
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
        // This returns false for any id other than 7 or 2. Those ids match the ones the setters
        // pass to notifyPropertyChanged.
        if (7 == variableId) {
            setCtrl((com.raltania.remote.ui.share.ctrl.QRCodeCtrl) variable);
        }
        else if (2 == variableId) {
            setBase((com.raltania.remote.base.BaseCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCtrl(@Nullable com.raltania.remote.ui.share.ctrl.QRCodeCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            // This bit only keeps hasPendingBindings true until the next pass; the click handler
            // reads mCtrl directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setBase(@Nullable com.raltania.remote.base.BaseCtrl Base) {
        this.mBase = Base;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so there is never a change to accept.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltania.remote.ui.share.ctrl.QRCodeCtrl ctrl = mCtrl;
        com.raltania.remote.base.BaseCtrl base = mBase;

        // Example: after setBase alone the flags are 0x2. Since 0x2 & 0x4 is zero, no view is
        // touched, but the new base is still used on the next back click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivBack.setOnClickListener(mCallback72);
            this.mboundView2.setOnClickListener(mCallback73);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // base
        com.raltania.remote.base.BaseCtrl base = mBase;
        // ctrl
        com.raltania.remote.ui.share.ctrl.QRCodeCtrl ctrl = mCtrl;
        // ctrl != null
        boolean ctrlJavaLangObjectNull = false;
        // base != null
        boolean baseJavaLangObjectNull = false;



        // Each branch checks only the controller it calls. A null base disables back while saving
        // still works, and a null ctrl does the reverse.
        switch(sourceId) {
            case 1: {
                baseJavaLangObjectNull = (base) != (null);
                if (baseJavaLangObjectNull) {


                    base.onBack();
                }
                break;
            }
            case 2: {
                ctrlJavaLangObjectNull = (ctrl) != (null);
                if (ctrlJavaLangObjectNull) {


                    ctrl.saveImage();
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
