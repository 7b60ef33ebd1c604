/*
 * Binds four strings, title, time, content and devices, to four tagged TextViews of a share-record
 * item, and hands four id-mapped views to the base class. Construction maps nine slots, clears the
 * view tags, attaches itself to the root and calls invalidateAll, which sets the all-views bit
 * 0x10. Each setter stores its value, sets its own bit from 0x1 to 0x8 under the instance lock and
 * requests a rebind. executeBindings then takes and clears all bits in one locked step, and
 * rewrites each TextView whose own bit or 0x10 is set.
 */
package com.raltania.remote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;

public class ItemShareRecordsBindingImpl extends ItemShareRecordsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rl_shared, line_accept, tv_refuse and tv_accept go into slots 5 to 8; slots 1 to 4 are
        // the tagged TextViews for title, time, content and devices, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_shared, 5);
        sViewsWithIds.put(R.id.line_accept, 6);
        sViewsWithIds.put(R.id.tv_refuse, 7);
        sViewsWithIds.put(R.id.tv_accept, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemShareRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: one root, four tagged text views and four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemShareRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: lineAccept is slot 6, rlShared 5, tvAccept 8
        // and tvRefuse 7, matching the id table above.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Called last so that every mboundView field is set before a rebind can read it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all-views bit; each of the four masks in executeBindings includes
                // it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits that setters have set but that have not been bound yet keep this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by variable id; an unknown id returns false and leaves the flags untouched, and a
        // value that is not a String fails the cast.
        boolean variableSet = true;
        if (com.raltania.remote.BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (com.raltania.remote.BR.time == variableId) {
            setTime((java.lang.String) variable);
        }
        else if (com.raltania.remote.BR.content == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (com.raltania.remote.BR.devices == variableId) {
            setDevices((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Each setter owns one bit: title 0x1, time 0x2, content 0x4 and devices 0x8.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.raltania.remote.BR.title);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.raltania.remote.BR.time);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.raltania.remote.BR.content);
        super.requestRebind();
    }
    @Override
    public void setDevices(@Nullable java.lang.String Devices) {
        this.mDevices = Devices;
        synchronized(this) {
            // Example: calling setTitle and then setDevices before a pass leaves 0x9; 0x9 & 0x11
            // and 0x9 & 0x18 are nonzero while the other two masks give zero, so only mboundView1
            // and mboundView4 are rewritten.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.raltania.remote.BR.devices);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // All four variables are plain strings, so no observed field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter running mid-pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read after the snapshot, so a text may already get a string whose setter
        // ran after the lock was released; its bit then causes one more identical write.
        java.lang.String title = mTitle;
        java.lang.String time = mTime;
        java.lang.String content = mContent;
        java.lang.String devices = mDevices;

        // 0x11 is title (0x1) plus the all-views bit (0x10).
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }

        // 0x12 is time (0x2) plus 0x10.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, time);
        }

        // 0x14 is content (0x4) plus 0x10.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, content);
        }

        // 0x18 is devices (0x8) plus 0x10; after invalidateAll all four masks match and every text
        // is written.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, devices);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): time
        flag 2 (0x4L): content
        flag 3 (0x8L): devices
        flag 4 (0x10L): null
    flag mapping end*/
}
