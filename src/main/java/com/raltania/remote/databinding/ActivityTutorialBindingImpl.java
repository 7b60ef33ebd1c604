/*
 * Binds the tutorial screen's layout to a TutorialCtrl and a BaseCtrl. The layout has a root
 * LinearLayout, a clickable frame, an input field and an included common_title. Setters record
 * what changed as bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits under the instance lock, attaches the frame's click listener and passes the BaseCtrl
 * on to the title binding. A click on the frame reaches _internalCallbackOnClick, which calls
 * frame() on whichever controller is current at that moment.
 */
package com.raltania.remote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTutorialBindingImpl extends ActivityTutorialBinding implements com.raltania.remote.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding table has four slots; the root in slot 0 includes common_title, whose
        // binding fills slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {2},
            new int[] {com.raltania.remote.R.layout.common_title});
        // et_input has no expressions, so it is found by its id and placed in slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raltania.remote.R.id.et_input, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback53;

    public ActivityTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills the array as 0 root, 1 rlFrame, 2 title
        // binding, 3 et_input, which is the order the private constructor casts in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the title binding, reported to
        // onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.raltania.remote.databinding.CommonTitleBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlFrame.setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new com.raltania.remote.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only 0x8 set, yet that bit matches both
                // tests in executeBindings, so the next pass does all the work.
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
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7 and 2 are the same numbers the setters pass to notifyPropertyChanged; any other id
        // returns false, and a value of the wrong type throws ClassCastException.
        if (7 == variableId) {
            setCtrl((com.raltania.remote.ui.user.ctrl.TutorialCtrl) variable);
        }
        else if (2 == variableId) {
            setBase((com.raltania.remote.base.BaseCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtrl(@Nullable com.raltania.remote.ui.user.ctrl.TutorialCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            // No branch in executeBindings tests 0x2 alone, because the controller is only read
            // when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setBase(@Nullable com.raltania.remote.base.BaseCtrl Base) {
        this.mBase = Base;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only the title binding is observed, and only fieldId 0 marks it dirty and
                // returns true to ask for a rebind.
                return onChangeTitle((com.raltania.remote.databinding.CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.raltania.remote.databinding.CommonTitleBinding TitleVar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits for another pass, and those bits are not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltania.remote.ui.user.ctrl.TutorialCtrl Ctrl = mCtrl;
        com.raltania.remote.base.BaseCtrl Base = mBase;
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full pass; it can stay in place because each
            // click reads mCtrl again.
            this.rlFrame.setOnClickListener(mCallback53);
        }
        // The mask 0xc is 0x8 or 0x4, so title gets the base on the first pass or after setBase;
        // flags of only 0x2 from setCtrl skip this step.
        if ((dirtyFlags & 0xcL) != 0) {

            this.title.setBase(Base);
        }
        executeBindingsOn(title);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ctrl
        com.raltania.remote.ui.user.ctrl.TutorialCtrl Ctrl = mCtrl;
        // ctrl != null
        boolean ctrlJavaLangObjectNull = false;



        // With no controller set the click is ignored; sourceId goes unused because only the one
        // callback with id 1 exists.
        ctrlJavaLangObjectNull = (Ctrl) != (null);
        if (ctrlJavaLangObjectNull) {




            Ctrl.frame();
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
