/*
 * Maps the country list layout's views into the parent's typed fields, and runs a binding pass
 * that only clears its dirty flag because the class holds no variables. The public constructor
 * walks the root with mapBindings into six slots. Slot 0 is the root RelativeLayout and slots 1 to
 * 5 are taken from the id table. The private constructor passes the slots on in the parent's
 * argument order.
 */
package com.raltania.remote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltania.remote.R;

public class CountryListBindingImpl extends CountryListBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must agree with the indices used in the private constructor's
        // casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_input, 1);
        sViewsWithIds.put(R.id.iv_clear, 2);
        sViewsWithIds.put(R.id.country_layout, 3);
        sViewsWithIds.put(R.id.country_list, 4);
        sViewsWithIds.put(R.id.countryLetterListView, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * All bits are set, so a pending pass is reported until the constructor narrows the flags to
     * 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CountryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CountryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (com.raltania.remote.sdk.widget.OASiderBar) bindings[5]
            , (android.widget.ListView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on the root for later
        // lookup.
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
        // Accepts every id and stores nothing, since the class holds no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, and it makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
