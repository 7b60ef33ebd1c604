/*
 * Keeps the common title bar in step with its two variables: the title text is pushed into
 * tvTitle, and the back and right views are wired to call into the BaseCtrl. setVariable and the
 * typed setters record which value changed as a bit in mDirtyFlags (0x1 title, 0x2 base, 0x4 full
 * refresh) and schedule a rebind. executeBindings later takes and clears those bits under the lock
 * and applies only the views they cover. Click listeners are created once in the constructor with
 * source ids 1 to 3, and every tap lands in _internalCallbackOnClick, which reads mBase at that
 * moment.
 */
package com.raltania.remote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltania.remote.R;

public class CommonTitleBindingImpl extends CommonTitleBinding implements com.raltania.remote.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two views without binding expressions are looked up by id. Slots 1 to 4 are
        // filled from the views' binding tags and slot 0 is the root, giving seven slots in all.
        sViewsWithIds.put(R.id.fl_back, 5);
        sViewsWithIds.put(R.id.tv_sub_title, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CommonTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommonTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.ivBack.setTag(null);
        this.ivRight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRight.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new com.raltania.remote.generated.callback.OnClickListener(this, 2);
        mCallback59 = new com.raltania.remote.generated.callback.OnClickListener(this, 3);
        mCallback57 = new com.raltania.remote.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It alone makes executeBindings attach the click
                // listeners, and the 0x5 mask also applies the title, so a full pass covers both.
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
        // 35: title, 2: base
        if (35 == variableId) {
            setTitle((java.lang.String) variable);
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
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Only the title bit is set, so the next pass updates tvTitle without reattaching the
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change callbacks about the change. requestRebind then
        // schedules the pass for later instead of running it now, so several setter calls fold
        // into one pass.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setBase(@Nullable com.raltania.remote.base.BaseCtrl Base) {
        this.mBase = Base;
        synchronized(this) {
            // Marks 0x2, which no branch of executeBindings tests. The click handlers read mBase
            // when tapped, so a new base takes effect without any view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter running during this pass sets
        // fresh bits for the next pass rather than having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.raltania.remote.base.BaseCtrl base = mBase;
        java.lang.String titleJavaLangStrEmpty = null;
        boolean titleIsNull = false;

        // Runs on a title change (0x1) or a full refresh (0x4). Example: after setTitle(null) the
        // flags are 0x1; 0x1 & 0x5 is nonzero, titleIsNull is true, and tvTitle gets the empty
        // string.
        if ((dirtyFlags & 0x5L) != 0) {

            titleIsNull = (title) == (null);
            if ((dirtyFlags & 0x5L) != 0) {
                if (titleIsNull) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }


                if (titleIsNull) {
                    titleJavaLangStrEmpty = "";
                }
                else {
                    titleJavaLangStrEmpty = title;
                }
        }
        // Only a full refresh reattaches the listeners. After setTitle("Home") alone the flags are
        // 0x1, and 0x1 & 0x4 is 0, so the listeners are left as they are.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivBack.setOnClickListener(mCallback57);
            this.ivRight.setOnClickListener(mCallback59);
            this.tvRight.setOnClickListener(mCallback58);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleJavaLangStrEmpty);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A tap on either right view (ids 2 and 3) calls right(), and a tap on ivBack (id 1) calls
        // onBack(). When mBase is null the tap is dropped.
        switch(sourceId) {
            case 2: {
                // base != null
                boolean baseJavaLangObjectNull1 = false;
                // base
                com.raltania.remote.base.BaseCtrl base1 = mBase;


                baseJavaLangObjectNull1 = (base1) != (null);
                if (baseJavaLangObjectNull1) {



                    base1.right();
                }
                break;
            }
            case 3: {
                // base != null
                boolean baseJavaLangObjectNull2 = false;
                // base
                com.raltania.remote.base.BaseCtrl base2 = mBase;


                baseJavaLangObjectNull2 = (base2) != (null);
                if (baseJavaLangObjectNull2) {



                    base2.right();
                }
                break;
            }
            case 1: {
                // base != null
                boolean baseJavaLangObjectNull = false;
                // base
                com.raltania.remote.base.BaseCtrl base = mBase;


                baseJavaLangObjectNull = (base) != (null);
                if (baseJavaLangObjectNull) {



                    base.onBack();
                }
                break;
            }
        }
    }
    /**
     * Built once in the constructor and kept final, so each full pass reattaches the same listener
     * objects.
     */
    private  final View.OnClickListener mCallback58;
    private  final View.OnClickListener mCallback59;
    private  final View.OnClickListener mCallback57;
}
