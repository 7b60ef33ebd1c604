/*
 * Binds a permission-selection screen to its data. A DeviceInfoBean supplies an alias, which is
 * formatted into a message, and a permission string, which decides which of three image views is
 * visible. Four clickable areas forward taps to a PermissionSetCtrl. Each setter stores its
 * variable, sets a bit in mDirtyFlags and requests a rebind; executeBindings later copies and
 * clears those bits under the lock and updates only the views whose masks match. The included
 * title binding receives the BaseCtrl, and its own pending work runs at the end of each pass.
 */
package com.raltania.remote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltania.remote.R;

public class ActivityPermissionSetBindingImpl extends ActivityPermissionSetBinding implements com.raltania.remote.generated.callback.OnClickListener.Listener {

    /**
     * One included title layout hangs off root index 0 and fills binding slot 9; the size 10
     * matches the slot count that the public constructor passes to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {9},
            new int[] {com.raltania.remote.R.layout.common_title});
        // With no id map, slots 0 to 8 are filled only from tagged views in the layout, and slot 9
        // comes from the include.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on; the field names
     * do not follow the ids, for example mCallback60 has id 1 and mCallback62 has id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public ActivityPermissionSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPermissionSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the title binding;
        // onFieldChange treats it as local field 0.
        super(bindingComponent, root, 1
            , (com.raltania.remote.databinding.CommonTitleBinding) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view has its tag cleared once it has been mapped into its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new com.raltania.remote.generated.callback.OnClickListener(this, 3);
        mCallback60 = new com.raltania.remote.generated.callback.OnClickListener(this, 1);
        mCallback63 = new com.raltania.remote.generated.callback.OnClickListener(this, 4);
        mCallback61 = new com.raltania.remote.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so that the first executeBindings pass sets the text, the
        // visibilities and the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 acts as the full-refresh bit: every mask tested in executeBindings (0x28,
                // 0x20, 0x30) contains it, so setting it alone refreshes every view.
                mDirtyFlags = 0x20L;
        }
        // The included title is invalidated too, so executeBindingsOn(title) at the end of the
        // pass refreshes it fully.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit or if the title still has
            // bindings to run.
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
        // Maps variable ids to setters: 7 is ctrl, 38 is view, 3 is bean and 2 is base. Any other
        // id returns false, which tells the caller this layout has no such variable.
        if (7 == variableId) {
            setCtrl((com.raltania.remote.ui.share.ctrl.PermissionSetCtrl) variable);
        }
        else if (38 == variableId) {
            setView((android.view.View) variable);
        }
        else if (3 == variableId) {
            setBean((com.raltania.remote.sdk.base.delegate.device.bean.DeviceInfoBean) variable);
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
    public void setCtrl(@Nullable com.raltania.remote.ui.share.ctrl.PermissionSetCtrl Ctrl) {
        // Clicks read mCtrl when they happen, so no view update in executeBindings waits on the
        // 0x2 bit set here.
        this.mCtrl = Ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the view; it sets no dirty bit and requests no rebind, because
        // executeBindings never reads mView.
        this.mView = View;
    }
    @Override
    public void setBean(@Nullable com.raltania.remote.sdk.base.delegate.device.bean.DeviceInfoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x8 is the bean's bit. It drives the message text and the three visibilities
            // through mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setBase(@Nullable com.raltania.remote.base.BaseCtrl Base) {
        this.mBase = Base;
        synchronized(this) {
            // Bit 0x10 is the base bit; mask 0x30 passes the new value on to the title on the next
            // pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title is a separate binding, so it must get the same lifecycle owner to observe
        // lifecycle-aware data.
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
        // Any change with field id 0 on the title sets bit 0x1 and returns true so that a rebind
        // is scheduled; other field ids are ignored.
        if (fieldId == 0) {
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
        // The flags are copied and cleared under the lock, so a setter called during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltania.remote.ui.share.ctrl.PermissionSetCtrl ctrl = mCtrl;
        com.raltania.remote.sdk.base.delegate.device.bean.DeviceInfoBean bean = mBean;
        java.lang.String beanIdentityAliasJavaLangObjectIdentityAlias = null;
        java.lang.String permission = null;
        java.lang.String msgPermission = null;
        com.raltania.remote.base.BaseCtrl base = mBase;
        int msgPermissionVISIBLEInt1 = 0;
        boolean permissionEqualsMSGJavaLangObjectPermission = false;
        boolean permissionEqualsMSG_AND_NOTICEJavaLangObjectPermission = false;
        int noticePermissionVISIBLEInt1 = 0;
        boolean permissionEqualsNONEJavaLangObjectPermission = false;
        int nonePermissionVISIBLEInt1 = 0;

        // Mask 0x28 is the bean bit or the full-refresh bit; the message and the visibilities are
        // recomputed only then.
        if ((dirtyFlags & 0x28L) != 0) {



                // With a null bean the alias passed to the format stays null and the permission
                // stays null. All three equals tests then remain false, so every image is hidden.
                if (bean != null) {
                    // read bean.identityAlias
                    beanIdentityAliasJavaLangObjectIdentityAlias = bean.getIdentityAlias();
                    // read bean.permission
                    permission = bean.getPermission();
                }
                // read (mboundView1.getResources().getString(R.string.how_message), beanIdentityAliasJavaLangObjectIdentityAlias)
                msgPermission = java.lang.String.format(mboundView1.getResources().getString(R.string.how_message), beanIdentityAliasJavaLangObjectIdentityAlias);


                // The tests are exact and case-sensitive String.equals calls, so at most one can
                // be true; a null permission skips them all.
                if (permission != null) {
                    // read permission.equals("MESSAGE")
                    permissionEqualsMSGJavaLangObjectPermission = permission.equals("MESSAGE");
                    // read permission.equals("MESSAGE_AND_NOTICE")
                    permissionEqualsMSG_AND_NOTICEJavaLangObjectPermission = permission.equals("MESSAGE_AND_NOTICE");
                    // read permission.equals("NONE")
                    permissionEqualsNONEJavaLangObjectPermission = permission.equals("NONE");
                }
            // Each result also sets one of a pair of bits on the local copy: MESSAGE sets 0x800 or
            // 0x400, MESSAGE_AND_NOTICE sets 0x200 or 0x100, and NONE sets 0x80 or 0x40.
            if((dirtyFlags & 0x28L) != 0) {
                if(permissionEqualsMSGJavaLangObjectPermission) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(permissionEqualsMSG_AND_NOTICEJavaLangObjectPermission) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(permissionEqualsNONEJavaLangObjectPermission) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read permissionEqualsMSGJavaLangObjectPermission ? View.VISIBLE : View.GONE
                msgPermissionVISIBLEInt1 = ((permissionEqualsMSGJavaLangObjectPermission) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read permissionEqualsMSG_AND_NOTICEJavaLangObjectPermission ? View.VISIBLE : View.GONE
                noticePermissionVISIBLEInt1 = ((permissionEqualsMSG_AND_NOTICEJavaLangObjectPermission) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read permissionEqualsNONEJavaLangObjectPermission ? View.VISIBLE : View.GONE
                nonePermissionVISIBLEInt1 = ((permissionEqualsNONEJavaLangObjectPermission) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Example: permission "MESSAGE" makes mboundView5 visible and sets mboundView3 and
        // mboundView7 to GONE; "MESSAGE_AND_NOTICE" shows only mboundView3; "NONE" shows only
        // mboundView7; any other value hides all three.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, msgPermission);
            this.mboundView3.setVisibility(noticePermissionVISIBLEInt1);
            this.mboundView5.setVisibility(msgPermissionVISIBLEInt1);
            this.mboundView7.setVisibility(nonePermissionVISIBLEInt1);
        }
        // The listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            // Taps map as follows: mboundView2 calls push, mboundView4 calls only, mboundView6
            // calls no and mboundView8 calls stop.
            this.mboundView2.setOnClickListener(mCallback60);
            this.mboundView4.setOnClickListener(mCallback61);
            this.mboundView6.setOnClickListener(mCallback62);
            this.mboundView8.setOnClickListener(mCallback63);
        }
        // Mask 0x30 is the base bit or the full-refresh bit.
        if ((dirtyFlags & 0x30L) != 0) {

            this.title.setBase(base);
        }
        // Runs the title's pending bindings after this binding's own views are updated.
        executeBindingsOn(title);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ctrl != null
        boolean ctrlJavaLangObjectNull = false;
        // ctrl
        com.raltania.remote.ui.share.ctrl.PermissionSetCtrl ctrl = mCtrl;



        // A tap made while no ctrl is set does nothing, and an id outside 1 to 4 is ignored.
        switch(sourceId) {
            case 3: {
                // ctrl != null
                ctrlJavaLangObjectNull = (ctrl) != (null);
                if (ctrlJavaLangObjectNull) {




                    ctrl.no();
                }
                break;
            }
            case 1: {
                // ctrl != null
                ctrlJavaLangObjectNull = (ctrl) != (null);
                if (ctrlJavaLangObjectNull) {




                    ctrl.push();
                }
                break;
            }
            case 4: {
                // ctrl != null
                ctrlJavaLangObjectNull = (ctrl) != (null);
                if (ctrlJavaLangObjectNull) {




                    ctrl.stop();
                }
                break;
            }
            case 2: {
                // ctrl != null
                ctrlJavaLangObjectNull = (ctrl) != (null);
                if (ctrlJavaLangObjectNull) {




                    ctrl.only();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
