/*
 * Binds the text-only title bar: the title string is shown in tvTitle, tvBack taps call onBack,
 * and tvRight taps call right on the current BaseCtrl. Setters record the changed variable as a
 * bit in mDirtyFlags (0x1 title, 0x2 base, 0x4 full refresh) and schedule a rebind.
 * executeBindings then takes and clears the bits under the lock and touches only the views they
 * cover. The two click listeners are made once in the constructor with source ids 1 and 2, which
 * _internalCallbackOnClick switches on.
 */
package com.raltania.remote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommonTitleTextBindingImpl extends CommonTitleTextBinding implements com.raltania.remote.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed because every view after the root is found through its binding
        // tag. That gives four slots: root, tvBack, tvTitle and tvRight.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CommonTitleTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommonTitleTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to place these views in the array.
        this.tvBack.setTag(null);
        this.tvRight.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.raltania.remote.generated.callback.OnClickListener(this, 1);
        mCallback66 = new com.raltania.remote.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit. Since executeBindings masks the title with 0x5,
                // this one bit also refreshes the title.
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
        // 35: title, 2: base
        if (35 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setBase((com.raltania.remote.base.BaseCtrl) variable);
        }
        else {
            // Any id other than 35 (title) or 2 (base) is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setBase(@Nullable com.raltania.remote.base.BaseCtrl Base) {
        this.mBase = Base;
        synchronized(this) {
            // Bit 0x2 is not checked in executeBindings. Taps read mBase when they happen, so
            // changing it needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that fires during this pass
        // marks bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.raltania.remote.base.BaseCtrl base = mBase;
        java.lang.String titleJavaLangStrEmpty = null;
        boolean titleIsNull = false;

        // Example: the first pass after construction has flags 0x4, and 0x4 & 0x5 is nonzero, so a
        // null title still sets tvTitle to the empty string.
        if ((dirtyFlags & 0x5L) != 0) {

            titleIsNull = (title) == (null);
            if ((dirtyFlags & 0x5L) != 0) {
                if (titleIsNull) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }


                if (titleIsNull) {
                    titleJavaLangStrEmpty = "";
                }
                else {
                    titleJavaLangStrEmpty = title;
                }
        }
        // Listeners are attached on a full refresh only, so later title updates leave them in
        // place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvBack.setOnClickListener(mCallback65);
            this.tvRight.setOnClickListener(mCallback66);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleJavaLangStrEmpty);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With mBase null, a tap on either view does nothing.
        switch(sourceId) {
            case 1: {
                // base != null
                boolean baseJavaLangObjectNull1 = false;
                // base
                com.raltania.remote.base.BaseCtrl base1 = mBase;


                baseJavaLangObjectNull1 = (base1) != (null);
                if (baseJavaLangObjectNull1) {



                    base1.onBack();
                }
                break;
            }
            case 2: {
                // base != null
                boolean baseJavaLangObjectNull = false;
                // base
                com.raltania.remote.base.BaseCtrl base = mBase;


                baseJavaLangObjectNull = (base) != (null);
                if (baseJavaLangObjectNull) {



                    base.right();
                }
                break;
            }
        }
    }
    private  final View.OnClickListener mCallback65;
    private  final View.OnClickListener mCallback66;
}
