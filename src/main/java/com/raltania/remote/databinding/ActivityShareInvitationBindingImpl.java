/*
 * Concrete binding for the share-invitation layout. It maps the views into four slots, tracks
 * changes in a bitmask and handles clicks on the inner text view. setBase stores the controller,
 * sets bit 0x2 and requests a rebind. executeBindings attaches the click listener on a full
 * refresh and passes base to the title bar. A click reaches _internalCallbackOnClick, which reads
 * mBase at that moment and calls right() on it. The included title is observed as local field 0:
 * its changes set bit 0x1, and it is rebound at the end of each pass.
 */
package com.raltania.remote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;

public class ActivityShareInvitationBindingImpl extends ActivityShareInvitationBinding implements com.raltania.remote.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for four slots. The common_title include belongs to the root view at index 0 and
        // is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {2},
            new int[] {R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        // tv_content is reached only by id and takes slot 3, after the root (0), the clickable
        // text (1) and the title (2).
        sViewsWithIds.put(R.id.tv_content, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Built once in the constructor and routed back to this object with source id 1. It is the
     * single click listener this binding installs.
     */
    private final android.view.View.OnClickListener mCallback42;

    public ActivityShareInvitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityShareInvitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title binding, which arrives in onFieldChange as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (com.raltania.remote.databinding.CommonTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first pass already has the listener to attach.
        mCallback42 = new com.raltania.remote.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit. It makes the first pass attach the listener and push base to
                // the title.
                mDirtyFlags = 0x4L;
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
        // Id 2 is the id setBase passes to notifyPropertyChanged. Any other id returns false and
        // nothing is stored.
        if (2 == variableId) {
            setBase((com.raltania.remote.base.BaseCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBase(@Nullable com.raltania.remote.base.BaseCtrl Base) {
        this.mBase = Base;
        synchronized(this) {
            // Base bit, tested together with full refresh as mask 0x6.
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltania.remote.base.BaseCtrl base = mBase;
        // The listener is attached only on full refresh. It never changes, so a later setBase does
        // not attach it again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback42);
        }
        // 0x6 is the base bit 0x2 or full refresh 0x4, so either one updates the title bar's base.
        if ((dirtyFlags & 0x6L) != 0) {

            this.title.setBase(base);
        }
        executeBindingsOn(title);
    }
    /**
     * sourceId is not checked, because only one callback (id 1) is wired to this binding. The base
     * is read at click time, so the latest setBase value is used.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.raltania.remote.base.BaseCtrl base = mBase;
        boolean baseJavaLangObjectNull = false;

        baseJavaLangObjectNull = (base) != (null);
        // With no base set, the click does nothing instead of throwing.
        if (baseJavaLangObjectNull) {


            base.right();
        }
    }
    // dirty flags: 0x1 title, 0x2 base, 0x4 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
