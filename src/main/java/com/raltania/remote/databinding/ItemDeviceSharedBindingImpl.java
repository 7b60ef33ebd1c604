/*
 * Fills a shared-device item. mboundView1 shows the device's identity alias or the planting_frame
 * string, and mboundView2 shows the permission only when owned equals 1. mboundView3 is visible
 * only in that same case. The setters for owned, permission and device set bits 0x1, 0x2 and 0x4
 * under the lock, notify observers and request a rebind, while setView only stores its value.
 * executeBindings then recomputes each view whose mask includes a changed bit or the full-refresh
 * bit 0x10.
 */
package com.raltania.remote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltania.remote.R;
import com.raltania.remote.sdk.base.delegate.device.bean.DeviceInfoBean;

public class ItemDeviceSharedBindingImpl extends ItemDeviceSharedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only iv_head is looked up by ID, in slot 4. Slots 0 to 3 are the root and the three
        // views with bound expressions, giving 5 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ItemDeviceSharedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] is the root, and it is also passed in as lineClick.
     */
    private ItemDeviceSharedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Mapping tags are cleared on the root and the three bound views. The binding is then
        // attached to root, and a full bind is scheduled.
        this.lineClick.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x10 is in masks 0x11, 0x13 and 0x14, so all three views are recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Maps four ids to setters. Id 38 goes to setView, which sets no bit and requests no rebind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setOwned((Integer) variable);
        }
        else if (27 == variableId) {
            setPermission((String) variable);
        }
        else if (11 == variableId) {
            setDevice((DeviceInfoBean) variable);
        }
        else if (38 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is in masks 0x11 and 0x13, so a change to owned updates both the permission text and
     * mboundView3's visibility.
     */
    @Override
    public void setOwned(@Nullable Integer Owned) {
        this.mOwned = Owned;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is only in mask 0x13, so a permission change recomputes mboundView2's text alone.
     */
    @Override
    public void setPermission(@Nullable String Permission) {
        this.mPermission = Permission;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is only in mask 0x14, so a device change rewrites mboundView1 alone.
     */
    @Override
    public void setDevice(@Nullable DeviceInfoBean Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Sets no dirty bit, sends no notification and requests no rebind. executeBindings never reads
     * mView, so no view changes.
     */
    @Override
    public void setView(@Nullable View View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a setter that runs during this pass
     * leaves its bit for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer owned = mOwned;
        java.lang.String permission = mPermission;
        com.raltania.remote.sdk.base.delegate.device.bean.DeviceInfoBean device = mDevice;
        int mboundView3VISIBLEGONE = 0;
        boolean ownedEq1 = false;
        boolean deviceIdentityAliasEqNull = false;
        java.lang.String deviceIdentityAlias = null;
        java.lang.String deviceIdentityAliasOrPlantingFrame = null;
        java.lang.String permissionOwnedEq1Permission = null;

        // For example, owned 1 with permission "admin" shows "admin" and makes mboundView3
        // VISIBLE. Owned 2 or null shows "" and sets GONE, whatever the permission holds.
        if ((dirtyFlags & 0x13L) != 0) {

                    // read owned == 1, null counts as 0
                    ownedEq1 = androidx.databinding.ViewDataBinding.safeUnbox(owned) == 1;
            if ((dirtyFlags & 0x11L) != 0) {
                if(ownedEq1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if(ownedEq1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // On a permission-only change (0x2) this is skipped and mboundView3VISIBLEGONE keeps
            // its default. The setVisibility call below is skipped too, so the view keeps its
            // current state.
            if ((dirtyFlags & 0x11L) != 0) {
                // read owned == 1 ? View.VISIBLE : View.GONE
                mboundView3VISIBLEGONE = ((ownedEq1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                    // read owned == 1 ? permission : ""
                    permissionOwnedEq1Permission = ((ownedEq1) ? (permission) : (""));
        }
        // A null device is handled like a null alias: deviceIdentityAlias stays null and the
        // resource string is shown.
        if ((dirtyFlags & 0x14L) != 0) {

                    // read device.getIdentityAlias()
                    if ((device) != (null)) {
                        deviceIdentityAlias = device.getIdentityAlias();
                    }

                    // read device.getIdentityAlias() == null
                    deviceIdentityAliasEqNull = (deviceIdentityAlias) == (null);
                if((dirtyFlags & 0x14L) != 0) {
                    if(deviceIdentityAliasEqNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read device.getIdentityAlias() == null ? @string/planting_frame : device.getIdentityAlias()
                    deviceIdentityAliasOrPlantingFrame = ((deviceIdentityAliasEqNull) ? (mboundView1.getResources().getString(R.string.planting_frame)) : (deviceIdentityAlias));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, deviceIdentityAliasOrPlantingFrame);
        }
        // Runs when owned or permission changed, because the text depends on both.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, permissionOwnedEq1Permission);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView3.setVisibility(mboundView3VISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): owned
        flag 1 (0x2L): permission
        flag 2 (0x4L): device
        flag 3 (0x8L): view
        flag 4 (0x10L): null
        flag 5 (0x20L): owned == 1 ? View.VISIBLE : View.GONE == false
        flag 6 (0x40L): owned == 1 ? View.VISIBLE : View.GONE == true
        flag 7 (0x80L): device.getIdentityAlias() == null == false
        flag 8 (0x100L): device.getIdentityAlias() == null == true
        flag 9 (0x200L): owned == 1 ? permission : "" == false
        flag 10 (0x400L): owned == 1 ? permission : "" == true
    flag mapping end*/
}
