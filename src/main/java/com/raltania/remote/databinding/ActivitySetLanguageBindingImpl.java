/*
 * Implements the language binding: it maps six layout slots into fields, sends clicks on two rows
 * to the ctrl's chinese() and english(), and feeds base to the included title. Pending work is
 * tracked in mDirtyFlags. Setters and title change notices set bits under the instance lock, and
 * requestRebind schedules executeBindings. executeBindings takes the bits, clears them and applies
 * them. Both click callbacks are built in the constructor before invalidateAll, so they are ready
 * when the first pass installs them.
 */
package com.raltania.remote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;
import com.raltania.remote.generated.callback.OnClickListener;

public class ActivitySetLanguageBindingImpl extends ActivitySetLanguageBinding implements OnClickListener.Listener {

    /**
     * Slot plan for mapBindings: the common_title include lives inside the slot 0 view and is
     * stored in slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {3},
            new int[] {R.layout.common_title});
        // Id-based lookups: iv_chinese fills slot 4 and iv_english slot 5, the indexes the
        // constructor casts from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_chinese, 4);
        sViewsWithIds.put(R.id.iv_english, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivitySetLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Returns an array of 6 mapped entries, slots 0 to 5, from a single walk of root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySetLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title at index 0, matches onFieldChange. The casts follow
        // the superclass order: slot 4, slot 5, then the include in slot 3.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.raltania.remote.databinding.CommonTitleBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback67 = new com.raltania.remote.generated.callback.OnClickListener(this, 1);
        mCallback68 = new com.raltania.remote.generated.callback.OnClickListener(this, 2);
        // Overwrites the all-ones initial flags with a full-rebind request.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards other pending bits. 0x8 alone covers listeners and title
                // base, since 0x8 & 0xc is nonzero.
                mDirtyFlags = 0x8L;
        }
        // Marks the include dirty too, so executeBindingsOn refreshes it in the same pass.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Local bits are checked under the lock before the title is asked, so pending work in
            // either reports true.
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
        // Id 7 goes to setCtrl and id 2 to setBase. Other ids return false, meaning the variable
        // is not handled here. A mismatched type for a known id fails at the cast.
        if (7 == variableId) {
            setCtrl((com.raltania.remote.ui.set.ctrl.SetLanguageCtrl) variable);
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
    public void setCtrl(@Nullable com.raltania.remote.ui.set.ctrl.SetLanguageCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            // No view depends on ctrl directly; clicks read mCtrl when they fire, so swapping it
            // needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setBase(@Nullable com.raltania.remote.base.BaseCtrl Base) {
        this.mBase = Base;
        synchronized(this) {
            // Example: a lone base change leaves dirtyFlags at 0x4; 0x4 & 0xc = 0x4, so
            // title.setBase runs on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included title.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title, is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.raltania.remote.databinding.CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(CommonTitleBinding TitleBinding, int fieldId) {
        // Field id 0 from the title sets bit 0x1 and asks for a rebind by returning true; other
        // ids do nothing.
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
        // Takes and clears the bits in one locked step, so bits set by a concurrent setter survive
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltania.remote.ui.set.ctrl.SetLanguageCtrl ctrl = mCtrl;
        com.raltania.remote.base.BaseCtrl base = mBase;
        // Set only on a full rebind, because the callback objects are final.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback67);
            this.mboundView2.setOnClickListener(mCallback68);
        }
        // 0xc combines 0x8 and 0x4: a full rebind or a new base pushes base, which may be null,
        // into the title.
        if ((dirtyFlags & 0xcL) != 0) {
            this.title.setBase(base);
        }
        // Flushes the title's pending bindings in this pass.
        executeBindingsOn(title);
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Listener for the slot 2 row, source id 2.
     */
    private final android.view.View.OnClickListener mCallback68;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // mCtrl is read when the click fires; a null value turns the click into a no-op.
        boolean ctrlNotNull = false;
        switch(sourceId) {
            case 1: {
                // ctrl.chinese
                ctrlNotNull = mCtrl != null;
                if (ctrlNotNull) {


                    mCtrl.chinese();
                }
                break;
            }
            case 2: {
                // ctrl.english
                ctrlNotNull = mCtrl != null;
                if (ctrlNotNull) {


                    mCtrl.english();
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
        flag 3 (0x8L): full rebind (invalidateAll)
    flag mapping end*/
}
