/*
 * Concrete binding for the share-detail layout. It maps the inflated views into slots and records
 * pending changes in a bitmask, then writes only the changed values to views. Each setter stores
 * its variable, ORs in its bit, notifies the property id and requests a rebind. executeBindings
 * copies and clears the mask under the lock, then tests each view's bits. The included title
 * binding is observed as local field 0: its changes set 0x1, and invalidation, the lifecycle owner
 * and execution are passed down to it. Bit 0x10 means full refresh and is part of every mask test.
 */
package com.raltania.remote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;

public class ActivityShareDetailBindingImpl extends ActivityShareDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the six binding slots. The common_title include belongs to the root view at
        // index 0 and is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {3},
            new int[] {R.layout.common_title});
        // Views reached only by id get the slots after the tagged ones: iv_head is 4 and lv_device
        // is 5. Slots 0–2 hold the root, the inner row and the alias text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.lv_device, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityShareDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a six-element array using the slot numbers
        // declared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityShareDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed local field, the title binding, which onFieldChange receives as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView) bindings[5]
            , (com.raltania.remote.databinding.CommonTitleBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag once the view has been mapped, so it is not matched again on a
        // later bind.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first pass to write every view, because the full-refresh bit makes every mask
        // test true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because the full-refresh bit already covers every
                // single-variable bit.
                mDirtyFlags = 0x10L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this mask has any bit set or if the included title still has
            // its own work.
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
        // Ids 1, 21 and 2 match the ids each setter passes to notifyPropertyChanged. Any other id
        // stores nothing and returns false.
        if (1 == variableId) {
            setAlias((String) variable);
        }
        else if (21 == variableId) {
            setLineHead((Boolean) variable);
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
    public void setAlias(@Nullable String Alias) {
        this.mAlias = Alias;
        synchronized(this) {
            // Alias bit. It is tested together with 0x10 as mask 0x12 in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // Schedules a pass instead of binding right away, so several setter calls in a row are
        // written to the views together.
        super.requestRebind();
    }
    @Override
    public void setLineHead(@Nullable Boolean LineHead) {
        this.mLineHead = LineHead;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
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
    /**
     * Field id 0 means the title object as a whole changed. The title bit is set and true is
     * returned to request a rebind; other field ids are ignored.
     */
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
            // The mask is copied and zeroed inside the lock, so a setter called while views are
            // being written lands in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String alias = mAlias;
        java.lang.Boolean lineHead = mLineHead;
        int lineHeadViewGONEViewVISIBLE = 0;
        com.raltania.remote.base.BaseCtrl base = mBase;
        java.lang.String stringAliasValue = null;
        boolean aliasNull = false;

        // 0x12 is the alias bit 0x2 or full refresh 0x10. For example, after setAlias only, the
        // mask 0x2 still passes this test.
        if ((dirtyFlags & 0x12L) != 0) {
            aliasNull = (alias) == (null);
            if ((dirtyFlags & 0x12L) != 0) {
                // Marks which branch the alias took, 0x40 for null and 0x20 for non-null, in the
                // local copy only.
                if (aliasNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        // A null alias is shown as empty text. For example, alias null gives "", and alias "Tom"
        // gives "Tom".
        if (aliasNull) {
            stringAliasValue = "";
        } else {
            stringAliasValue = alias;
        }
        }
        // 0x14 is the lineHead bit 0x4 or full refresh 0x10.
        if ((dirtyFlags & 0x14L) != 0) {

            if(lineHead != null){
                if (androidx.databinding.ViewDataBinding.safeUnbox(lineHead)) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // safeUnbox turns null into false. So null or false leaves the row VISIBLE, and only
            // true hides it with GONE.
            lineHeadViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(lineHead)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView1.setVisibility(lineHeadViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Runs under the same 0x12 test that computed stringAliasValue, so the text written is
            // never left at its initial null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringAliasValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // 0x18 is the base bit 0x8 or full refresh 0x10. It forwards the same BaseCtrl to the
            // title bar binding.
            this.title.setBase(base);
        }
        // The title binding runs after its base is set, so it picks up the new value in this same
        // pass.
        executeBindingsOn(title);
    }
    // dirty flags: 0x1 title, 0x2 alias, 0x4 lineHead, 0x8 base, 0x10 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
