/*
 * Binds the tutorial detail screen to a TutorialDetailCtrl and a BaseCtrl. The screen has two
 * clickable RelativeLayouts and an included title. Setters set bits in mDirtyFlags under the
 * instance lock and ask for a rebind; executeBindings takes those bits, attaches both click
 * listeners on a full pass and passes the base on to title. Two callback wrappers, with source ids
 * 1 and 2, route clicks into _internalCallbackOnClick. It picks userManual() or faq() by that id
 * and reads the controller only at click time.
 */
package com.raltania.remote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTutorialDetailBindingImpl extends ActivityTutorialDetailBinding implements com.raltania.remote.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes common_title as slot 3; slots 1 and 2 are the RelativeLayouts
        // found by tag.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {3},
            new int[] {com.raltania.remote.R.layout.common_title});
        // No view here is found by id alone, so there is no id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback29;

    public ActivityTutorialDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The filled array is 0 root LinearLayout, 1 and 2 the clickable RelativeLayouts, 3 the
        // title binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTutorialDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title binding, which reaches onFieldChange as localFieldId
        // 0.
        super(bindingComponent, root, 1
            , (com.raltania.remote.databinding.CommonTitleBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.raltania.remote.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.raltania.remote.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but both tests in executeBindings accept it, so the first pass
                // sets the listeners and the title base.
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
        // Changes still waiting in the included title also count as pending bindings of this one.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 sets ctrl and id 2 sets base; other ids return false and leave the state unchanged.
        if (7 == variableId) {
            setCtrl((com.raltania.remote.ui.user.ctrl.TutorialDetailCtrl) variable);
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
    public void setCtrl(@Nullable com.raltania.remote.ui.user.ctrl.TutorialDetailCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            // No branch in executeBindings tests 0x2 alone, because clicks read mCtrl directly.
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
        // The included title shares this lifecycle owner, so anything it observes is tied to the
        // same screen.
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
    private boolean onChangeTitle(com.raltania.remote.databinding.CommonTitleBinding TitleVar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of title, fieldId 0, sets bit 0x1 and asks for a rebind.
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
            // Taking and clearing the bits together keeps changes made during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltania.remote.ui.user.ctrl.TutorialDetailCtrl Ctrl = mCtrl;
        com.raltania.remote.base.BaseCtrl Base = mBase;
        if ((dirtyFlags & 0x8L) != 0) {

            // mboundView1 gets callback 1, which calls userManual, and mboundView2 gets callback
            // 2, which calls faq; they are set once and stay.
            this.mboundView1.setOnClickListener(mCallback29);
            this.mboundView2.setOnClickListener(mCallback30);
        }
        // The mask 0xc covers the full-pass bit and the base bit, so title receives a new BaseCtrl
        // after each setBase.
        if ((dirtyFlags & 0xcL) != 0) {

            this.title.setBase(Base);
        }
        executeBindingsOn(title);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ctrl != null
        boolean ctrlJavaLangObjectNull = false;
        // ctrl
        com.raltania.remote.ui.user.ctrl.TutorialDetailCtrl Ctrl = mCtrl;



        // An unknown id does nothing, and each case skips the call when no controller is set.
        switch(sourceId) {
            case 2: {
                // ctrl != null
                ctrlJavaLangObjectNull = (Ctrl) != (null);
                if (ctrlJavaLangObjectNull) {




                    Ctrl.faq();
                }
                break;
            }
            case 1: {
                // ctrl != null
                ctrlJavaLangObjectNull = (Ctrl) != (null);
                if (ctrlJavaLangObjectNull) {




                    Ctrl.userManual();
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
