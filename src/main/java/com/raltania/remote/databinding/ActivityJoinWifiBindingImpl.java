/*
 * Wires the join Wi-Fi layout's two tagged texts to ctrl and passes base into the included common
 * title binding. Setters raise dirty flags and request a rebind. executeBindings snapshots and
 * clears the flags, attaches the click wrappers on full invalidation, pushes base into the title
 * and then runs the title's own pending bindings. Clicks reach _internalCallbackOnClick with
 * source id 1 or 2, and ctrl is called only if it is set at that moment.
 */
package com.raltania.remote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltania.remote.BR;
import com.raltania.remote.R;

/**
 * Binding for the join Wi-Fi screen: the hint opens the Wi-Fi settings, next goes on; base goes to the title.
 */
public class ActivityJoinWifiBindingImpl extends ActivityJoinWifiBinding implements com.raltania.remote.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots; slot 3 holds the common_title layout included under the root in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {3},
            new int[] {R.layout.common_title});
        // Slots 4 to 6 are views found by id; slots 1 and 2 are the two clickable texts, found by
        // binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_conn_img, 5);
        sViewsWithIds.put(R.id.tv_lamp, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityJoinWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityJoinWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field: the included title, which is field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (com.raltania.remote.databinding.CommonTitleBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConnContent.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.raltania.remote.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 select the cases in _internalCallbackOnClick; executeBindings
        // attaches 1 to tvConnContent and 2 to tvNext.
        mCallback2 = new com.raltania.remote.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 is full invalidation; both masks in executeBindings include 0x8, so
                // everything is rebound.
                mDirtyFlags = 0x8L;
        }
        // The included title has its own flags, so it needs its own invalidation.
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
        // Work pending in the title also counts as pending here.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.base == variableId) {
            setBase((com.raltania.remote.base.BaseCtrl) variable);
        }
        else if (BR.ctrl == variableId) {
            setCtrl((com.raltania.remote.ui.wifi.ctrl.JoinWiFiCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBase(@Nullable com.raltania.remote.base.BaseCtrl Base) {
        this.mBase = Base;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.base);
        super.requestRebind();
    }
    public void setCtrl(@Nullable com.raltania.remote.ui.wifi.ctrl.JoinWiFiCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            // Flag 2 marks ctrl, but no mask tests it; ctrl is read only inside the click handler,
            // when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ctrl);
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
        // Only a whole-binding change of the title sets flag 0, and returning true asks the base
        // class to schedule a rebind.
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
            // Taking and clearing the flags under the lock keeps a flag raised mid-bind for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltania.remote.base.BaseCtrl base = mBase;
        com.raltania.remote.ui.wifi.ctrl.JoinWiFiCtrl ctrl = mCtrl;

        if ((dirtyFlags & 0x8L) != 0) {

            this.tvConnContent.setOnClickListener(mCallback1);
            this.tvNext.setOnClickListener(mCallback2);
        }
        // 0xa is base (0x2) plus full invalidation (0x8). For example, after setBase only 0x2 is
        // set; 0x2 & 0xa is nonzero, so the title receives the new base.
        if ((dirtyFlags & 0xaL) != 0) {

            this.title.setBase(base);
        }
        // Runs the title's pending bindings after it has received base in the same pass.
        executeBindingsOn(title);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.raltania.remote.ui.wifi.ctrl.JoinWiFiCtrl ctrl = mCtrl;

                // A click before ctrl is set does nothing.
                if ((ctrl) != (null)) {

                    ctrl.setWIFI();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.raltania.remote.ui.wifi.ctrl.JoinWiFiCtrl ctrl = mCtrl;

                if ((ctrl) != (null)) {

                    ctrl.next();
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
        flag 3 (0x8L): null
    flag mapping end*/
}
