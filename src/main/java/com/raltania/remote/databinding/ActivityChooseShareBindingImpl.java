/*
 * Concrete binding for activity_choose_share that wires two clickable rows to a controller and
 * passes a base controller down to the included title. Setters OR a bit into mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits under the lock, applies only
 * the matching updates, then runs the title's own bindings. Clicks come back through
 * _internalCallbackOnClick with a source id fixed when the listeners were built, and the
 * controller is read at click time, not bind time.
 */
package com.raltania.remote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.BR;

public class ActivityChooseShareBindingImpl extends ActivityChooseShareBinding implements com.raltania.remote.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 and 2 are the clickable rows, and 3 holds the included
        // title, nested under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {3},
            new int[] {com.raltania.remote.R.layout.common_title});
        // Null because no view here is looked up by id; every bound view is found through its
        // layout tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback48;

    public ActivityChooseShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a four-element array indexed as sIncludes
        // declares.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityChooseShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: only the title, which onFieldChange handles as
        // local field 0.
        super(bindingComponent, root, 1
            , (com.raltania.remote.databinding.CommonTitleBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.raltania.remote.generated.callback.OnClickListener(this, 1);
        mCallback48 = new com.raltania.remote.generated.callback.OnClickListener(this, 2);
        // Comes last so the first rebind sees every view and listener field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them; 0x8 alone passes both tests in
                // executeBindings (0x8 & 0xc is 8), so the base and the listeners are both
                // applied.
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
        // Id 7 goes to the controller and 2 to the base; any other id returns false, so the caller
        // can tell the variable was not taken.
        if (7 == variableId) {
            setCtrl((com.raltania.remote.ui.share.ctrl.ChooseShareCtrl) variable);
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
    public void setCtrl(@Nullable com.raltania.remote.ui.share.ctrl.ChooseShareCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            // 0x2 matches neither mask in executeBindings, so a new controller causes a rebind
            // pass but no view update; clicks read mCtrl directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setBase(@Nullable com.raltania.remote.base.BaseCtrl Base) {
        this.mBase = Base;
        synchronized(this) {
            // 0x4 lies inside the 0xc mask, so the next pass pushes the new base into the title.
            mDirtyFlags |= 0x4L;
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
    private boolean onChangeTitle(com.raltania.remote.databinding.CommonTitleBinding Title, int fieldId) {
        // Only a change reported for all properties sets the title bit; any single-property change
        // returns false.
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
            // Taken and cleared under the lock so that a setter running during the pass sets fresh
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltania.remote.ui.share.ctrl.ChooseShareCtrl ctrl = mCtrl;
        com.raltania.remote.base.BaseCtrl base = mBase;
        // Example: after only setBase the flags are 0x4, and 0x4 & 0xc is 4, so the title gets the
        // base; after only setCtrl, 0x2 & 0xc is 0 and the title is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            this.title.setBase(base);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener objects never change, so they are attached only on a full invalidation.
            this.mboundView1.setOnClickListener(mCallback47);
            this.mboundView2.setOnClickListener(mCallback48);
        }
        executeBindingsOn(title);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ctrl
        com.raltania.remote.ui.share.ctrl.ChooseShareCtrl ctrl = mCtrl;
        // ctrl != null
        boolean ctrlJavaLangObjectNull = false;



        ctrlJavaLangObjectNull = (ctrl) != (null);
        // With no controller set, a click is ignored.
        if (ctrlJavaLangObjectNull) {


            switch(sourceId) {
                case 1: {
                    ctrl.account();
                    break;
                }
                case 2: {
                    ctrl.qrCode();
                    break;
                }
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
