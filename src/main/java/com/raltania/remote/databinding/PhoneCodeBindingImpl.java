/*
 * Builds the verification code binding from an inflated tree. mapBindings fills an eight-slot
 * array once; the constructor casts slots 1 to 7 into the parent's fields and keeps the
 * FrameLayout root from slot 0. The only mutable state is mDirtyFlags, read and written under the
 * instance lock. invalidateAll sets it and requests a rebind, hasPendingBindings tests it, and
 * executeBindings clears it without touching any view.
 */
package com.raltania.remote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltania.remote.R;

/**
 * Binding with no variables for the verification code layout; it only hands the views on.
 */
public class PhoneCodeBindingImpl extends PhoneCodeBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each index is the bindings slot cast in the constructor; the array size 8 covers the
        // root at slot 0 plus these seven.
        sViewsWithIds.put(R.id.tv_code1, 1);
        sViewsWithIds.put(R.id.tv_code2, 2);
        sViewsWithIds.put(R.id.tv_code3, 3);
        sViewsWithIds.put(R.id.tv_code4, 4);
        sViewsWithIds.put(R.id.tv_code5, 5);
        sViewsWithIds.put(R.id.tv_code6, 6);
        sViewsWithIds.put(R.id.et_code, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Field initializers run right after the super call, so this all-bits value is replaced by 0x1
     * when the constructor reaches invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PhoneCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PhoneCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes etCode first, so slot 7 is cast to EditText and slots 1 to 6 follow as
        // tvCode1 to tvCode6; a view of another type in any slot would throw ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to apply, clearing the flag is the whole pass; hasPendingBindings
        // then returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
