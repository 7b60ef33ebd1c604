/*
 * Maps the dialog_planting_time_layout tree into nine slots and passes the views to the abstract
 * parent. The root RelativeLayout sits in slot 0 and becomes rlBg, so no separate root field is
 * kept. There are no variables or observed fields. invalidateAll sets one bit and schedules a
 * pass, and executeBindings only reads and clears the flags.
 */
package com.raltania.remote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;

public class DialogPlantingTimeLayoutBindingImpl extends DialogPlantingTimeLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 follow this order. Slot 0 is the root, which carries its own id and becomes
        // rlBg.
        sViewsWithIds.put(R.id.line_main, 1);
        sViewsWithIds.put(R.id.line_bg, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_done, 5);
        sViewsWithIds.put(R.id.year, 6);
        sViewsWithIds.put(R.id.options1, 7);
        sViewsWithIds.put(R.id.options2, 8);
    }

    public DialogPlantingTimeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids put in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogPlantingTimeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects views in alphabetical order, so the slots are shuffled. For example,
        // lineBg comes from slot 2, rlBg from 0 and year from 6. A wrong index would throw
        // ClassCastException or wire up the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.bigkoo.pickerview.lib.WheelView) bindings[7]
            , (com.bigkoo.pickerview.lib.WheelView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.bigkoo.pickerview.lib.WheelView) bindings[6]
            );
        // The root is reached through rlBg, which the parent constructor has already assigned, so
        // its tag is cleared there before setRootTag runs.
        this.rlBg.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules a pass that binds nothing.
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
        // No variable ids exist, so every call returns false.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass, because the layout has no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
