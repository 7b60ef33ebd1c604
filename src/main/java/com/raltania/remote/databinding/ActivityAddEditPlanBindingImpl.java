/*
 * Connects the add/edit plan layout to four variables and keeps the views in step through a bit
 * set of dirty flags. Each setter stores its value, raises its flag and asks for a rebind.
 * executeBindings then takes and clears the flags under the lock and writes only the views whose
 * flags are set. Clicks on the two RelativeLayout rows and the remove row pass through
 * OnClickListener wrappers into _internalCallbackOnClick, which reads ctrl at click time. The
 * included title binding is invalidated, checked for pending work and executed together with this
 * one.
 */
package com.raltania.remote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltania.remote.BR;
import com.raltania.remote.R;

/**
 * Binding for the add/edit plan screen: the two times fill their texts, the rows' clicks go to ctrl and
 * base goes to the text title.
 */
public class ActivityAddEditPlanBindingImpl extends ActivityAddEditPlanBinding implements com.raltania.remote.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots; slot 6 is the common_title_text layout included under the root in
        // slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_text"},
            new int[] {6},
            new int[] {R.layout.common_title_text});
        // These views are found by id rather than by binding tag: line_start lands in slot 7 and
        // line_end in slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_start, 7);
        sViewsWithIds.put(R.id.line_end, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityAddEditPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddEditPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included title, whose
        // changes arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.raltania.remote.databinding.CommonTitleTextBinding) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvStartTime.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvEndTime.setTag(null);
        this.lineRemove.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.raltania.remote.generated.callback.OnClickListener(this, 1);
        // Each wrapper carries its source id, 1 to 3, and that id picks the matching case in
        // _internalCallbackOnClick.
        mCallback2 = new com.raltania.remote.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.raltania.remote.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind, so the views get their initial values and their
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 5 is set, yet every mask in executeBindings includes 0x20, so a full
                // invalidation runs every write. For example, 0x20 & 0x28 is nonzero, so the start
                // time text is rewritten.
                mDirtyFlags = 0x20L;
        }
        // The included title keeps its own dirty flags, so it has to be invalidated separately.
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
        // Work still pending in the included title also counts as pending for this binding.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. An id this layout does not declare returns false and leaves
        // every field unchanged.
        if (BR.base == variableId) {
            setBase((com.raltania.remote.base.BaseCtrl) variable);
        }
        else if (BR.ctrl == variableId) {
            setCtrl((com.raltania.remote.ui.planting.ctrl.AddEditPlanCtrl) variable);
        }
        else if (BR.startTime == variableId) {
            setStartTime((java.lang.String) variable);
        }
        else if (BR.endTime == variableId) {
            setEndTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBase(@Nullable com.raltania.remote.base.BaseCtrl Base) {
        this.mBase = Base;
        synchronized(this) {
            // Flag 1 marks base as dirty; the lock guards mDirtyFlags against the swap in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.base);
        super.requestRebind();
    }
    public void setCtrl(@Nullable com.raltania.remote.ui.planting.ctrl.AddEditPlanCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ctrl);
        super.requestRebind();
    }
    public void setStartTime(@Nullable java.lang.String StartTime) {
        this.mStartTime = StartTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.startTime);
        super.requestRebind();
    }
    public void setEndTime(@Nullable java.lang.String EndTime) {
        this.mEndTime = EndTime;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.endTime);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.raltania.remote.databinding.CommonTitleTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.raltania.remote.databinding.CommonTitleTextBinding Title, int fieldId) {
        // Only a whole-binding change of the title sets flag 0, and returning true asks the base
        // class to schedule a rebind. Any other field id is ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter called during the
            // bind keeps its flag for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals so one pass works from a single snapshot even if a
        // setter runs in the meantime.
        com.raltania.remote.base.BaseCtrl base = mBase;
        com.raltania.remote.ui.planting.ctrl.AddEditPlanCtrl ctrl = mCtrl;
        java.lang.String startTime = mStartTime;
        java.lang.String endTime = mEndTime;

        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.lineRemove.setOnClickListener(mCallback3);
        }
        // Runs when base (0x2) changed or on full invalidation. No mask tests flag 0 or flag 2, so
        // a title change or a new ctrl writes no view here.
        if ((dirtyFlags & 0x22L) != 0) {

            this.title.setBase(base);
        }
        // Example: after setStartTime the flags hold 0x8. 0x8 & 0x28 is nonzero while 0x8 & 0x30
        // is zero, so only the start text is written.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, startTime);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, endTime);
        }
        // Runs the included title's pending bindings after the base passed to it above has been
        // set.
        executeBindingsOn(title);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the wrappers built in the constructor: 1 is the start row, 2 the end
        // row and 3 the remove row.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.raltania.remote.ui.planting.ctrl.AddEditPlanCtrl ctrl = mCtrl;

                // A click before ctrl is set, or after it has been set to null, does nothing.
                if ((ctrl) != (null)) {

                    ctrl.startTime();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.raltania.remote.ui.planting.ctrl.AddEditPlanCtrl ctrl = mCtrl;

                if ((ctrl) != (null)) {

                    ctrl.endTime();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.raltania.remote.ui.planting.ctrl.AddEditPlanCtrl ctrl = mCtrl;

                if ((ctrl) != (null)) {

                    ctrl.remove();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title.all
        flag 1 (0x2L): base
        flag 2 (0x4L): ctrl
        flag 3 (0x8L): startTime
        flag 4 (0x10L): endTime
        flag 5 (0x20L): null
    flag mapping end*/
}
