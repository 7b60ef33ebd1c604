/*
 * Concrete alarm-list binding. It maps the inflated view tree into the base-class fields, records
 * what changed as bits in mDirtyFlags, and applies those changes in executeBindings. Each setter
 * stores its variable, sets its bit and requests a rebind. executeBindings then snapshots and
 * clears the bits, wires the two click listeners after a full invalidation, pushes base into the
 * included title binding and lets the title rebind. Clicks on tvFilter and ivClear come back
 * through _internalCallbackOnClick, which reads ctrl when the click happens rather than at bind
 * time.
 */
package com.raltania.remote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAlarmListBindingImpl extends ActivityAlarmListBinding implements com.raltania.remote.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots. Slot 0 is the root, 1 and 2 are tagged views, 3 holds the
        // common_title binding included inside the root, and 4 to 6 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {3},
            new int[] {com.raltania.remote.R.layout.common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raltania.remote.R.id.refresh, 4);
        sViewsWithIds.put(com.raltania.remote.R.id.recyclerView, 5);
        sViewsWithIds.put(com.raltania.remote.R.id.tv_alarm, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public ActivityAlarmListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAlarmListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for watching the title binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.raltania.remote.databinding.CommonTitleBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.ivClear.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFilter.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.raltania.remote.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.raltania.remote.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings installs the listeners and
        // passes base to the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced by the full-invalidation
                // bit 0x8. The included title is invalidated as well.
                mDirtyFlags = 0x8L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts, even when this binding's own bits are
        // clear.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 7 = ctrl, 2 = base
        if (7 == variableId) {
            setCtrl((com.raltania.remote.ui.alarm.ctrl.AlarmListCtrl) variable);
        }
        else if (2 == variableId) {
            setBase((com.raltania.remote.base.BaseCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCtrl(@Nullable com.raltania.remote.ui.alarm.ctrl.AlarmListCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            // Only bit 0x2 is set, and executeBindings never tests it, because ctrl is read only
            // when a click arrives. For example, setCtrl alone leaves 0x2, and 0x2 & 0xc is 0, so
            // no view is updated.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setBase(@Nullable com.raltania.remote.base.BaseCtrl Base) {
        this.mBase = Base;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xc mask in executeBindings, so after setBase the title
            // receives the new base on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.raltania.remote.databinding.CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.raltania.remote.databinding.CommonTitleBinding Title, int fieldId) {
        // field id 0: any property of the included title changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the title as changed and returns true to ask for a rebind. Other field
                    // ids return false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setter that runs during this
            // pass sets fresh bits and gets its own later pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.raltania.remote.ui.alarm.ctrl.AlarmListCtrl ctrl = mCtrl;
        com.raltania.remote.base.BaseCtrl base = mBase;
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivClear.setOnClickListener(mCallback32);
            this.tvFilter.setOnClickListener(mCallback31);
        }
        // The mask 0xc covers base (0x4) and full invalidation (0x8). After invalidateAll, 0x8 &
        // 0xc gives 0x8, so the title is set even if base was never assigned, in which case it
        // receives null.
        if ((dirtyFlags & 0xcL) != 0) {

            this.title.setBase(base);
        }
        // Runs the title's own pending bindings straight after it receives base, so both layouts
        // update in the same pass.
        executeBindingsOn(title);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to mCallback31 (1, on tvFilter) or to mCallback32 (2, on
        // ivClear). While ctrl is still null, a click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // ctrl.filter()
                com.raltania.remote.ui.alarm.ctrl.AlarmListCtrl ctrl = mCtrl;
                // ctrl != null
                boolean ctrlJavaLangObjectNull = false;



                ctrlJavaLangObjectNull = (ctrl) != (null);
                if (ctrlJavaLangObjectNull) {




                    ctrl.filter();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // ctrl.clear()
                com.raltania.remote.ui.alarm.ctrl.AlarmListCtrl ctrl = mCtrl;
                // ctrl != null
                boolean ctrlJavaLangObjectNull = false;



                ctrlJavaLangObjectNull = (ctrl) != (null);
                if (ctrlJavaLangObjectNull) {




                    ctrl.clear();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): ctrl
        flag 2 (0x4L): base
        flag 3 (0x8L): null
        flag mapping end*/
}
