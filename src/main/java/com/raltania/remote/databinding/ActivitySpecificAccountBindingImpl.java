/*
 * Binds the specific-account screen to a SpecificAccountCtrl, a Boolean mode and a BaseCtrl, and
 * routes two clicks back to the controller. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and updates
 * only the views whose inputs changed. The included title binding is driven along with it:
 * invalidation, pending checks, the lifecycle owner and the BaseCtrl are forwarded to it, and its
 * own bindings run at the end of each pass.
 */
package com.raltania.remote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseCtrl;
import com.raltania.remote.generated.callback.OnClickListener;
import com.raltania.remote.login.iot.NFInputBoxWithHistory;
import com.raltania.remote.ui.share.ctrl.SpecificAccountCtrl;

public class ActivitySpecificAccountBindingImpl extends ActivitySpecificAccountBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final View.OnClickListener mCallback40;
    private final View.OnClickListener mCallback41;
    /**
     * Bit layout: 1 means the title changed, 2 ctrl, 4 mode, 8 base and 16 a full refresh.
     * Starting at -1 sets every bit until the constructor's invalidateAll narrows it to 16.
     */
    private long mDirtyFlags = -1;

    public ActivitySpecificAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five view slots are filled using the indices from the static block: slot 3 is the
        // included title and slot 4 is the input box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivitySpecificAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (NFInputBoxWithHistory) bindings[4], (CommonTitleBinding) bindings[3], (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.tvShare.setTag((Object) null);
        setRootTag(root);
        // These ids are the sourceId values that _internalCallbackOnClick switches on: 1 for the
        // mode text and 2 for the share button.
        this.mCallback41 = new OnClickListener(this, 2);
        this.mCallback40 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone forces every branch in executeBindings, because each test there
            // includes it (20 is 16|4 and 24 is 16|8).
            this.mDirtyFlags = 16;
        }
        this.title.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent with a dirty title still reports pending work.
        return this.title.hasPendingBindings();
    }

    /**
     * Ids 7, 23 and 2 map to ctrl, mode and base. Any other id returns false, meaning the variable
     * is not part of this layout.
     */
    public boolean setVariable(int variableId, Object variable) {
        if (7 == variableId) {
            setCtrl((SpecificAccountCtrl) variable);
            return true;
        } else if (23 == variableId) {
            setMode((Boolean) variable);
            return true;
        } else if (2 != variableId) {
            return false;
        } else {
            setBase((BaseCtrl) variable);
            return true;
        }
    }

    public void setCtrl(SpecificAccountCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setMode(Boolean Mode) {
        this.mMode = Mode;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public void setBase(BaseCtrl Base) {
        this.mBase = Base;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.title.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((CommonTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a change to the whole title object (fieldId 0) sets bit 1; other field ids are ignored.
     */
    private boolean onChangeTitle(CommonTitleBinding Title, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        String mboundView1JavaLangObjectNullMboundView1AndroidStringInputEmail2;
        long dirtyFlags;
        // The flags are read and cleared under the lock, so a setter running during this pass sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SpecificAccountCtrl ctrl = this.mCtrl;
        Boolean mode = this.mMode;
        BaseCtrl base = this.mBase;
        if ((20 & dirtyFlags) != 0) {
            // A null mode unboxes to false, so an unset mode shows the email prompt.
            boolean javaLangObjectNullMboundView1AndroidStringInputEmail = ViewDataBinding.safeUnbox(mode);
            if ((20 & dirtyFlags) != 0) {
                // Bits 64 and 32 only mark the chosen branch in this local copy and are never
                // written back to mDirtyFlags.
                dirtyFlags |= javaLangObjectNullMboundView1AndroidStringInputEmail ? 64 : 32;
            }
            // Example: setMode(true) sets bit 4, 20 & 4 is non-zero, so the text becomes
            // input_mobile; setMode(false) or null gives input_email2.
            if (javaLangObjectNullMboundView1AndroidStringInputEmail) {
                mboundView1JavaLangObjectNullMboundView1AndroidStringInputEmail2 = this.mboundView1.getResources().getString(R.string.input_mobile);
            } else {
                mboundView1JavaLangObjectNullMboundView1AndroidStringInputEmail2 = this.mboundView1.getResources().getString(R.string.input_email2);
            }
        } else {
            mboundView1JavaLangObjectNullMboundView1AndroidStringInputEmail2 = null;
        }
        long baseDirtyFlags = 24 & dirtyFlags;
        // Listeners are attached only on a full refresh. They read mCtrl when clicked, so a later
        // setCtrl needs no reattachment.
        if ((16 & dirtyFlags) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback40);
            this.tvShare.setOnClickListener(this.mCallback41);
        }
        if ((20 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1JavaLangObjectNullMboundView1AndroidStringInputEmail2);
        }
        if (baseDirtyFlags != 0) {
            this.title.setBase(base);
        }
        // The title's pending bindings run after its base is pushed, so it sees the new value in
        // the same pass.
        executeBindingsOn(this.title);
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1:
                SpecificAccountCtrl ctrl = this.mCtrl;
                boolean ctrlNotNull = ctrl != null;
                // A click that arrives before a controller is set does nothing.
                if (ctrlNotNull) {
                    ctrl.mode();
                    return;
                }
                return;
            case 2:
                SpecificAccountCtrl ctrl2 = this.mCtrl;
                boolean ctrl2NotNull = ctrl2 != null;
                if (ctrl2NotNull) {
                    ctrl2.next();
                    return;
                }
                return;
            default:
                return;
        }
    }

    static {
        IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        // common_title is included directly under the root view (index 0) and fills binding slot
        // 3.
        includedLayouts.setIncludes(0, new String[]{"common_title"}, new int[]{3}, new int[]{R.layout.common_title});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.input, 4);
    }
}
