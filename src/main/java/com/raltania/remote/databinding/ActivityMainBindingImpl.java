/*
 * Binds the main screen's layout, which has no variables of its own. The static tables tell the
 * library's view-mapping step where each view goes in a 14-slot array, including the binding of an
 * included user_layout. The private constructor then hands those slots to the base class in a
 * fixed order. The only local state is mDirtyFlags: bit 0x1 means the included binding reported a
 * change, and bit 0x2 means a full refresh. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also pass the call on to the included user binding, so both stay in
 * step.
 */
package com.raltania.remote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltania.remote.BR;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 14 must equal the count passed to mapBindings in the public constructor, or
        // slot indices past the end would not fit.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The include sits inside the view in slot 1, which becomes the left LinearLayout, and its
        // binding is stored in slot 2, which becomes the user field.
        sIncludes.setIncludes(1, 
            new String[] {"user_layout"},
            new int[] {2},
            new int[] {com.raltania.remote.R.layout.user_layout});
        // These views have IDs but no expressions, and each gets a fixed slot from 3 to 13 that
        // the private constructor reads back by the same index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raltania.remote.R.id.tab_content, 3);
        sViewsWithIds.put(com.raltania.remote.R.id.linear_bottom, 4);
        sViewsWithIds.put(com.raltania.remote.R.id.line_tab_plan, 5);
        sViewsWithIds.put(com.raltania.remote.R.id.iv_tab_plan, 6);
        sViewsWithIds.put(com.raltania.remote.R.id.tv_tab_plan_title, 7);
        sViewsWithIds.put(com.raltania.remote.R.id.line_tab_crop, 8);
        sViewsWithIds.put(com.raltania.remote.R.id.iv_tab_crop, 9);
        sViewsWithIds.put(com.raltania.remote.R.id.tv_tab_crop_title, 10);
        sViewsWithIds.put(com.raltania.remote.R.id.line_tab_intr, 11);
        sViewsWithIds.put(com.raltania.remote.R.id.iv_tab_intr, 12);
        sViewsWithIds.put(com.raltania.remote.R.id.tv_tab_intr_title, 13);
    }

    // state
    private long mDirtyFlags = -1L;
    // Constructor
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an Object[14] from the two tables, so
        // each cast in the private constructor has to use the index given here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is the included user binding,
        // which is field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (com.raltania.remote.databinding.UserLayoutBinding) bindings[2]
            );
        // Clears the tags that were used to find these views during mapping.
        this.drawerLayout.setTag(null);
        this.left.setTag(null);
        setRootTag(root);
        // Runs last so that the first frame binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by the
                // full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        user.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (user.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the method returns true whatever id is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        user.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.raltania.remote.databinding.UserLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.raltania.remote.databinding.UserLayoutBinding User, int fieldId) {
        // Only a whole-object change counts; any other field id returns false, so no rebind is
        // requested for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because the only work here is to run the
            // included binding's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(user);
    }
}
