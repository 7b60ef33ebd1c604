/*
 * Connects a list item's views to two string variables, lettuce and detail, and shows them in two
 * TextViews. Construction maps the inflated view tree into a five-slot array, passes the two
 * id-mapped views and tvLettuce to the base class, then marks everything dirty so the first rebind
 * fills both texts. Each setter stores its value, sets one bit in mDirtyFlags under the instance
 * lock and requests a rebind. executeBindings later takes and clears the bits, and updates only
 * the views whose own bit, or the all-views bit 0x4, is set.
 */
package com.raltania.remote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;

public class ItemIntroduceBindingImpl extends ItemIntroduceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots for mapBindings: line_detail goes to slot 3 and iv_pic to
        // slot 4, while slots 0 to 2 come from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_detail, 3);
        sViewsWithIds.put(R.id.iv_pic, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemIntroduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 5 must be larger than the highest slot index used, which is 4 for iv_pic.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable local fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once each view is captured, and setRootTag then attaches this binding
        // to the root view.
        this.mboundView0.setTag(null);
        this.tvLettuce.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs only after every view field is assigned, because the rebind it requests reads
        // tvLettuce and mboundView2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits instead of OR-ing into them: bit 0x4 alone means every
                // view must be refreshed, and each mask in executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by its variable id to the matching setter; an unknown id returns false
        // without changing any state, and a value that is not a String fails the cast.
        boolean variableSet = true;
        if (com.raltania.remote.BR.lettuce == variableId) {
            setLettuce((java.lang.String) variable);
        }
        else if (com.raltania.remote.BR.detail == variableId) {
            setDetail((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLettuce(@Nullable java.lang.String Lettuce) {
        this.mLettuce = Lettuce;
        synchronized(this) {
            // Example: setLettuce alone leaves mDirtyFlags at 0x1, so the next executeBindings
            // updates tvLettuce and skips mboundView2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.raltania.remote.BR.lettuce);
        super.requestRebind();
    }
    @Override
    public void setDetail(@Nullable java.lang.String Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.raltania.remote.BR.detail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observable, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs during the
        // update keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lettuce = mLettuce;
        java.lang.String detail = mDetail;

        // 0x5 is lettuce (0x1) plus the all-views bit (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLettuce, lettuce);
        }

        // 0x6 is detail (0x2) plus 0x4, so after invalidateAll both texts are written in the same
        // pass.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lettuce
        flag 1 (0x2L): detail
        flag 2 (0x4L): null
    flag mapping end*/
}
