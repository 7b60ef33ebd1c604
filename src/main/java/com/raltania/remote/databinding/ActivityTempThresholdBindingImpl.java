/*
 * Binds the temperature-threshold layout to one BaseCtrl, whose only use here is being passed to
 * the included title. setBase and title changes set bits in mDirtyFlags. executeBindings clears
 * them, pushes base to the title when needed, then runs the title's own bindings. Invalidation,
 * pending checks and the lifecycle owner are also forwarded to the title.
 */
package com.raltania.remote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseCtrl;

public class ActivityTempThresholdBindingImpl extends ActivityTempThresholdBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    /**
     * Bit layout: 1 means the title changed, 2 base and 4 a full refresh. -1 keeps every bit set
     * until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ActivityTempThresholdBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slots are: 0 root, 1 the inner layout holding the include, 2 the title, 3 the
        // temperature label and 4 the input field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityTempThresholdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (EditText) bindings[4], (CommonTitleTextBinding) bindings[2], (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone still forces the base push, because executeBindings tests mask 6, which
            // is 4|2.
            this.mDirtyFlags = 4;
        }
        this.title.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.title.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2, the base, belongs to this layout; any other id returns false.
        if (2 != variableId) {
            return false;
        }
        setBase((BaseCtrl) variable);
        return true;
    }

    public void setBase(BaseCtrl Base) {
        this.mBase = Base;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.title.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((CommonTitleTextBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitle(CommonTitleTextBinding Title, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock keeps a concurrent setBase from being lost; it sets
        // a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BaseCtrl base = this.mBase;
        // Example: after setBase the flags are 2, and 6 & 2 is 2, so the title gets the new base.
        // A title-only change (bit 1) skips the push but still runs the title's bindings below.
        if ((dirtyFlags & 6) != 0) {
            this.title.setBase(base);
        }
        executeBindingsOn(this.title);
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        // The include sits inside the view at index 1, not the root, and fills slot 2.
        includedLayouts.setIncludes(1, new String[]{"common_title_text"}, new int[]{2}, new int[]{R.layout.common_title_text});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_temp, 3);
        sViewsWithIds.put(R.id.et_input, 4);
    }
}
