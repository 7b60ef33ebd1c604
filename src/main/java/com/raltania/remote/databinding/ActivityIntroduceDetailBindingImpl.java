/*
 * Keeps the introduce detail screen's title in step with its BaseCtrl. setBase stores the value,
 * sets bit 0x1 and requests a rebind. executeBindings clears the bits and, when 0x1 or the
 * full-refresh bit 0x2 is set, hands base to the included title binding before running it.
 */
package com.raltania.remote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityIntroduceDetailBindingImpl extends ActivityIntroduceDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root LinearLayout, 1 is the binding of the included common_title,
        // and 2 is the WebView found by id.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {1},
            new int[] {com.raltania.remote.R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.raltania.remote.R.id.web, 2);
    }
    // views
    @NonNull
    private final com.raltania.remote.databinding.CommonTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityIntroduceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityIntroduceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is tracked, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[2]
            );
        // The included title is kept in a private field here and registered as a contained
        // binding, so its rebind requests go through this one.
        this.mboundView0 = (com.raltania.remote.databinding.CommonTitleBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x2 is inside mask 0x3 used in executeBindings, so the
                // first pass sets base on the title even if it is still null.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id for base, the same id setBase notifies; any other id returns false.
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
            // Clearing under the lock lets a setBase call during this pass set a new bit and cause
            // another pass.
            mDirtyFlags = 0;
        }
        com.raltania.remote.base.BaseCtrl base = mBase;
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setBase(base);
        }
        // Runs the title's own bindings on every pass, after base was handed over.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): base
        flag 1 (0x2L): null
        flag mapping end
    */
}
