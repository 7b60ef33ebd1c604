/*
 * Concrete bind-success binding. It maps four views, shows down in an inner TextView or a fixed
 * string when down is null, and routes clicks on tvUsing to ctrl.using(). Setters set a dirty bit
 * and request a rebind. executeBindings snapshots the bits, recomputes the text only when down
 * changed or everything was invalidated, and installs the listener only after a full invalidation.
 */
package com.raltania.remote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltania.remote.R;

public class ActivityBindSuccessBindingImpl extends ActivityBindSuccessBinding implements com.raltania.remote.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, 1 is the message TextView and 2 is tvUsing (both located by tag),
        // and slot 3 is tvContent, found by id.
        sViewsWithIds.put(com.raltania.remote.R.id.tv_content, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Inner TextView with no public field. It is the only view whose content this binding sets.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;

    public ActivityBindSuccessBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBindSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvUsing.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.raltania.remote.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit so that the first pass shows either the default or the
        // given text and installs the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, which falls inside both the 0x6 and the 0x4 masks in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 7 = ctrl, 14 = down
        if (7 == variableId) {
            setCtrl((com.raltania.remote.ui.wifi.ctrl.BindSuccessCtrl) variable);
        }
        else if (14 == variableId) {
            setDown((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCtrl(@Nullable com.raltania.remote.ui.wifi.ctrl.BindSuccessCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            // Bit 0x1 is tested nowhere in executeBindings, because ctrl is read only when tvUsing
            // is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setDown(@Nullable String Down) {
        this.mDown = Down;
        synchronized(this) {
            // Bit 0x2 is inside the 0x6 mask, so the next pass recomputes the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the lock, so a setter called during the pass schedules a
            // new pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.raltania.remote.ui.wifi.ctrl.BindSuccessCtrl ctrl = mCtrl;
        java.lang.String down = mDown;
        java.lang.String androidDatabindingAddTextDown = null;

        // For example, setDown(null) leaves 0x2, and 0x2 & 0x6 is 0x2, so the text becomes the
        // add_device_done string. setDown with a non-null string shows that string unchanged.
        if ((dirtyFlags & 0x6L) != 0) {



                // read down
                androidDatabindingAddTextDown = down;
                // read down == null
                boolean downJavaLangObjectNull = false;
                // read down == null
                downJavaLangObjectNull = (androidDatabindingAddTextDown) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(downJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read down == null ? @string/add_device_done : down
                androidDatabindingAddTextDown = downJavaLangObjectNull ? mboundView1.getResources().getString(R.string.add_device_done) : down;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Applies the text through the library's TextView adapter, which leaves the view alone
            // when the new text matches the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidDatabindingAddTextDown);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on full invalidation. The callback then reads ctrl when the click
            // happens.
            this.tvUsing.setOnClickListener(mCallback49);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ctrl
        com.raltania.remote.ui.wifi.ctrl.BindSuccessCtrl ctrl = mCtrl;
        // ctrl != null
        boolean ctrlJavaLangObjectNull = false;



        ctrlJavaLangObjectNull = (ctrl) != (null);
        // There is no switch on the source id here, because the single callback always comes from
        // tvUsing. With ctrl null, the click is ignored.
        if (ctrlJavaLangObjectNull) {




            ctrl.using();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ctrl
        flag 1 (0x2L): down
        flag 2 (0x4L): null
        flag 3 (0x8L): down == null ? @string/add_device_done : down
        flag 4 (0x10L): down == null ? @string/add_device_done : down
        flag mapping end*/
}
