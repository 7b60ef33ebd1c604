/*
 * Concrete binding for activity_factory_set_reset. The constructor maps the root, one TextView and
 * the included title, creates a click callback and invalidates everything. setCtrl and setBase
 * mark a dirty bit and request a rebind. executeBindings takes and clears the bits under the lock,
 * attaches the click listener to the TextView on a full invalidation and passes base to title. A
 * click on that TextView calls ctrl.reset() when a FactorySetResetCtrl is set.
 */
package com.raltania.remote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;

public class ActivityFactorySetResetBindingImpl extends ActivityFactorySetResetBinding implements com.raltania.remote.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots; the root in slot 0 includes common_title into slot 2, which becomes title.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {2},
            new int[] {R.layout.common_title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;

    public ActivityFactorySetResetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFactorySetResetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the title binding, which is also the one observed local field, at id 0.
        super(bindingComponent, root, 1
            , (com.raltania.remote.databinding.CommonTitleBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new com.raltania.remote.generated.callback.OnClickListener(this, 1);
        // Must follow the callback's creation, since the first binding pass attaches mCallback50.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 replaces the all-ones start value and matches both masks in
                // executeBindings, 0x10 and 0x18.
                mDirtyFlags = 0x10L;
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
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7, 31 and 2 map to the three setters; any other id returns false and changes
        // nothing.
        if (7 == variableId) {
            setCtrl((com.raltania.remote.ui.set.ctrl.FactorySetResetCtrl) variable);
        }
        else if (31 == variableId) {
            setSerial((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setBase((com.raltania.remote.base.BaseCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCtrl(@Nullable com.raltania.remote.ui.set.ctrl.FactorySetResetCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            // No mask in executeBindings includes 0x2; the click reads mCtrl at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setSerial(@Nullable java.lang.String Serial) {
        // Only stores the value: no dirty bit, no notifyPropertyChanged and no rebind, and
        // executeBindings never reads mSerial, so bit 0x4 is never set.
        this.mSerial = Serial;
    }
    public void setBase(@Nullable com.raltania.remote.base.BaseCtrl Base) {
        this.mBase = Base;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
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
                return onChangeTitle((com.raltania.remote.databinding.CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.raltania.remote.databinding.CommonTitleBinding TitleObj, int fieldId) {
        if (fieldId == 0) {
            // Bit 0x1 only keeps hasPendingBindings true; no mask in executeBindings tests it.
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
        // Snapshot and clear under the lock, so a setter that runs concurrently keeps its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltania.remote.ui.set.ctrl.FactorySetResetCtrl ctrl = mCtrl;
        com.raltania.remote.base.BaseCtrl base = mBase;

        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback50);
        }
        // Example: setBase(b) sets 0x8, and 0x8 & 0x18 is nonzero, so title.setBase(b) runs and
        // executeBindingsOn then renders it in this same pass.
        if ((dirtyFlags & 0x18L) != 0) {

            this.title.setBase(base);
        }
        executeBindingsOn(title);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.raltania.remote.ui.set.ctrl.FactorySetResetCtrl ctrl = mCtrl;
        // ctrl != null
        boolean ctrlJavaLangObjectNull = false;



        // A click before any ctrl is set does nothing; sourceId is not consulted.
        ctrlJavaLangObjectNull = (ctrl) != (null);
        if (ctrlJavaLangObjectNull) {




            ctrl.reset();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): ctrl
        flag 2 (0x4L): serial
        flag 3 (0x8L): base
        flag 4 (0x10L): null
    flag mapping end*/
}
