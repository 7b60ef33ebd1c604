/*
 * Binds the account removal screen to an UnregisterCtrl and a BaseCtrl. The screen has a root
 * LinearLayout, a clickable TextView, the tv_account TextView and an included title. Setters set
 * bits in mDirtyFlags and ask for a rebind; executeBindings takes and clears them, attaches the
 * click listener on a full pass and passes the base on to title. A click on mboundView1 reaches
 * _internalCallbackOnClick, which calls delAccount() only if a controller is set at that moment.
 */
package com.raltania.remote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityUnregisterBindingImpl extends ActivityUnregisterBinding implements com.raltania.remote.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 includes common_title as slot 2; slot 1 is the clickable TextView found by tag.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {2},
            new int[] {com.raltania.remote.R.layout.common_title});
        // tv_account is found by id and placed in slot 3, which the constructor hands to the
        // parent as tvAccount.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raltania.remote.R.id.tv_account, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ActivityUnregisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is 0 root, 1 clickable TextView, 2 title binding, 3 tv_account.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityUnregisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the single observed local field, title, which reaches onFieldChange as id
        // 0.
        super(bindingComponent, root, 1
            , (com.raltania.remote.databinding.CommonTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.raltania.remote.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, which both tests in executeBindings match, so the next pass
                // is a full one.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Variable ids 7 and 2 match the ids the setters notify with; other ids give false.
        if (7 == variableId) {
            setCtrl((com.raltania.remote.ui.user.ctrl.UnregisterCtrl) variable);
        }
        else if (2 == variableId) {
            setBase((com.raltania.remote.base.BaseCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtrl(@Nullable com.raltania.remote.ui.user.ctrl.UnregisterCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            // The controller is not bound to any view, so bit 0x2 alone leads to no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setBase(@Nullable com.raltania.remote.base.BaseCtrl Base) {
        this.mBase = Base;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is title; only its fieldId 0 sets 0x1 and returns true.
                return onChangeTitle((com.raltania.remote.databinding.CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.raltania.remote.databinding.CommonTitleBinding TitleVar, int fieldId) {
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
        synchronized(this) {
            // Done under the lock so bits set during this pass are kept for a later one rather
            // than cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltania.remote.ui.user.ctrl.UnregisterCtrl Ctrl = mCtrl;
        com.raltania.remote.base.BaseCtrl Base = mBase;
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on the full pass; it stays valid because each click reads mCtrl again.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        // 0xc catches the first pass and any setBase; after only setCtrl (0x2) title is left
        // alone.
        if ((dirtyFlags & 0xcL) != 0) {

            this.title.setBase(Base);
        }
        // Brings the included title up to date within this same pass.
        executeBindingsOn(title);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ctrl != null
        boolean ctrlJavaLangObjectNull = false;
        // ctrl
        com.raltania.remote.ui.user.ctrl.UnregisterCtrl Ctrl = mCtrl;



        // ctrl != null
        ctrlJavaLangObjectNull = (Ctrl) != (null);
        // A click with no controller set does nothing.
        if (ctrlJavaLangObjectNull) {




            Ctrl.delAccount();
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
