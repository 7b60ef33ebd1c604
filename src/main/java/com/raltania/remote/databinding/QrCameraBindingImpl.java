/*
 * Concrete binding for qr_camera. The constructor has mapBindings walk the inflated tree into a
 * five-slot array: slot 0 is the root RelativeLayout, and slots 1 to 4 are the views listed in
 * sViewsWithIds. The layout has no variables or expressions, so the dirty flag is the only state.
 * invalidateAll sets the flag and requests a rebind, hasPendingBindings reports whether it is set,
 * and executeBindings just clears it.
 */
package com.raltania.remote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltania.remote.R;

public class QrCameraBindingImpl extends QrCameraBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example R.id.iv_light goes to
        // slot 3, which the constructor casts to ImageView for ivLight.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.preview_view, 1);
        sViewsWithIds.put(R.id.viewfinder_view, 2);
        sViewsWithIds.put(R.id.iv_light, 3);
        sViewsWithIds.put(R.id.line_ablum, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public QrCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QrCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.SurfaceView) bindings[1]
            , (com.raltania.remote.zxing.view.ViewfinderView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared first, then setRootTag(root) tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind; the later executeBindings resets it to 0,
        // after which hasPendingBindings returns false.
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
        // The layout declares no variables, so the value is discarded, but true is returned for
        // any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions need evaluating; clearing the flag under the lock is all that marks the
        // bindings as done.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
