/*
 * Concrete binding for activity_confirm_wifi that passes a base controller to the included title
 * and routes the next button's click to a controller. Setters record a dirty bit and request a
 * rebind; executeBindings copies and clears the bits under the lock, updates the title when the
 * base or everything changed, attaches the click listener on a full invalidation, then runs the
 * title's bindings. The text inputs and the checkbox are only located, never written by the
 * binding.
 */
package com.raltania.remote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.BR;
import com.raltania.remote.R;

public class ActivityConfirmWifiBindingImpl extends ActivityConfirmWifiBinding implements com.raltania.remote.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the next button, 2 the included title, and 3 to 5 the views
        // found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {2},
            new int[] {com.raltania.remote.R.layout.common_title});
        // These three views are mapped by their ids to slots 3, 4 and 5 because they carry no
        // binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_ssid, 3);
        sViewsWithIds.put(R.id.et_password, 4);
        sViewsWithIds.put(R.id.cb_show, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback54;

    public ActivityConfirmWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the title, handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[5]
            , (com.raltania.remote.view.ClearEditTextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (com.raltania.remote.databinding.CommonTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Cleared because this view is tagged to receive the click listener.
        this.tvNext.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new com.raltania.remote.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8, which passes both masks in executeBindings, so the
                // first pass sets the title base and the listener.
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
        // Id 7 is the controller and 2 the base; other ids leave state untouched and return false.
        if (7 == variableId) {
            setCtrl((com.raltania.remote.ui.wifi.ctrl.ConfirmWIFICtrl) variable);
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
    public void setCtrl(@Nullable com.raltania.remote.ui.wifi.ctrl.ConfirmWIFICtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            // 0x2 matches neither mask below, so a new controller triggers a pass without touching
            // any view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setBase(@Nullable com.raltania.remote.base.BaseCtrl Base) {
        this.mBase = Base;
        synchronized(this) {
            // 0x4 is inside 0xc, so the next pass hands the new base to the title.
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
        // Only an all-properties change from the title marks it dirty here.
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
            // Copy and clear under the lock so bits set during this pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltania.remote.ui.wifi.ctrl.ConfirmWIFICtrl ctrl = mCtrl;
        com.raltania.remote.base.BaseCtrl base = mBase;
        // Example: flags 0x6 from setting both controller and base give 0x6 & 0xc = 4, so the
        // title is updated; flags 0x2 alone give 0 and it is not.
        if ((dirtyFlags & 0xcL) != 0) {

            this.title.setBase(base);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvNext.setOnClickListener(mCallback54);
        }
        executeBindingsOn(title);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ctrl
        com.raltania.remote.ui.wifi.ctrl.ConfirmWIFICtrl ctrl = mCtrl;
        // ctrl != null
        boolean ctrlJavaLangObjectNull = false;



        ctrlJavaLangObjectNull = (ctrl) != (null);
        // A click with no controller set does nothing.
        if (ctrlJavaLangObjectNull) {


            ctrl.next();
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
