/*
 * Concrete binding for activity_conn_prompt that gives the included title a base controller and
 * turns taps on an untitled text view into a controller call. Setters OR a dirty bit and request a
 * rebind; executeBindings takes and clears the bits under the lock, updates the title when the
 * base or everything changed, attaches the click listener on a full invalidation, then runs the
 * title's bindings. The image and the name and hint labels are only located, never written by the
 * binding.
 */
package com.raltania.remote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.BR;
import com.raltania.remote.R;

public class ActivityConnPromptBindingImpl extends ActivityConnPromptBinding implements com.raltania.remote.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the clickable text, 2 the included title, and 3 to 7 the
        // views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {2},
            new int[] {com.raltania.remote.R.layout.common_title});
        // The image, name and three hint views are placed by id into slots 3 to 7; note the name
        // goes to 4, ahead of the hints.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_device_bg, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_hint1, 5);
        sViewsWithIds.put(R.id.tv_hint2, 6);
        sViewsWithIds.put(R.id.tv_hint3, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The clickable label, kept privately because no public field exposes it.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback14;

    public ActivityConnPromptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityConnPromptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the title, handled as local field 0; the casts follow the slot order
        // from sViewsWithIds, not the parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.raltania.remote.databinding.CommonTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Cleared because this view carries the tag used to find it and is given the click
        // listener.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.raltania.remote.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x8, which passes both masks in executeBindings, so the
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
        // Pending work in the included title also counts, even when this binding's own flags are
        // clear.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the controller and 2 the base; any other id returns false without changing
        // state.
        if (7 == variableId) {
            setCtrl((com.raltania.remote.ui.wifi.ctrl.ConnPromptCtrl) variable);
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
    public void setCtrl(@Nullable com.raltania.remote.ui.wifi.ctrl.ConnPromptCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            // 0x2 matches neither mask below, so a new controller triggers a pass but updates no
            // view.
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
        // Passed on so the included binding observes with the same owner.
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
        // Only an all-properties change from the title sets bit 0x1; single-property changes
        // return false.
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
            // Copy and clear under the lock so bits set by a setter during this pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltania.remote.ui.wifi.ctrl.ConnPromptCtrl ctrl = mCtrl;
        com.raltania.remote.base.BaseCtrl base = mBase;
        // Example: flags 0xc after invalidateAll plus setBase give 0xc & 0xc = 12, so the title
        // gets the base; flags 0x3 from the title and controller give 0, and only the title's own
        // bindings run.
        if ((dirtyFlags & 0xcL) != 0) {

            this.title.setBase(base);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback14);
        }
        // Runs after this binding's updates, so the title sees the base set above in the same
        // pass.
        executeBindingsOn(title);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ctrl
        com.raltania.remote.ui.wifi.ctrl.ConnPromptCtrl ctrl = mCtrl;
        // ctrl != null
        boolean ctrlJavaLangObjectNull = false;



        ctrlJavaLangObjectNull = (ctrl) != (null);
        // A tap with no controller set is ignored.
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
