/*
 * Binds the planting string to the single TextView of a share-detail item. No views are found by
 * id, so mapBindings fills its two slots, root and text view, from binding tags alone. setPlanting
 * stores the value, sets bit 0x1 under the instance lock and requests a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings writes the text when either bit is set and
 * leaves the flags at zero.
 */
package com.raltania.remote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;

public class ItemShareDetailLayoutBindingImpl extends ItemShareDetailLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view in this layout is reached by id; both slots come from tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemShareDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root in 0 and the text view in 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemShareDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The text view's tag is cleared after capture, and setRootTag then ties this binding to
        // the root view.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // If setPlanting has not been called before the first pass, that pass writes the
        // still-null mPlanting into the text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2, which the 0x3 mask in executeBindings
                // matches.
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
        // Only the planting id is accepted; other ids return false, and a value that is not a
        // String fails the cast.
        if (com.raltania.remote.BR.planting == variableId) {
            setPlanting((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlanting(@Nullable java.lang.String Planting) {
        this.mPlanting = Planting;
        synchronized(this) {
            // Example: setPlanting with any string leaves 0x1, and since 0x1 & 0x3 is nonzero the
            // next pass writes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.raltania.remote.BR.planting);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset share one lock, so a setPlanting call that runs during the pass keeps
        // its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String planting = mPlanting;

        // 0x3 combines planting (0x1) and the all-views bit (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, planting);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): planting
        flag 1 (0x2L): null
    flag mapping end*/
}
