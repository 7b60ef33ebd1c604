/*
 * Binds the planting rack screen. A pump-state string and a liquid-status string fill two text
 * views, and each falls back to a resource string when it is null. Three clickable views forward
 * taps to a PlantingRackCtrl, and a BaseCtrl is passed to the included title. Each setter sets a
 * bit in mDirtyFlags and requests a rebind; executeBindings copies and clears the bits, updates
 * views by mask, then runs the title's pending bindings.
 */
package com.raltania.remote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltania.remote.R;

public class ActivityPlantingRackBindingImpl extends ActivityPlantingRackBinding implements com.raltania.remote.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots are used, and the common_title include fills slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {6},
            new int[] {com.raltania.remote.R.layout.common_title});
        // Seven views are found by id into slots 7 to 13; for example R.id.iv_liquid lands in slot
        // 12 and becomes ivLiquid.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.lv_plant, 8);
        sViewsWithIds.put(R.id.iv_temp, 9);
        sViewsWithIds.put(R.id.tv_temp, 10);
        sViewsWithIds.put(R.id.tv_temp_real, 11);
        sViewsWithIds.put(R.id.iv_liquid, 12);
        sViewsWithIds.put(R.id.tv_liquid, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public ActivityPlantingRackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPlantingRackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: ivLiquid 12, ivTemp
        // 9, lvPlant 8, refresh 7, title 6, tvLiquid 13, tvNormal 3, tvPumpState 5, tvTemp 10,
        // tvTempReal 11.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (com.raltania.remote.view.MyListView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (com.raltania.remote.databinding.CommonTitleBinding) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // tvNormal and tvPumpState were found by tag, so their tags are cleared like the other
        // tagged views.
        this.tvNormal.setTag(null);
        this.tvPumpState.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.raltania.remote.generated.callback.OnClickListener(this, 2);
        mCallback28 = new com.raltania.remote.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.raltania.remote.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and is part of every mask tested in
                // executeBindings.
                mDirtyFlags = 0x20L;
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
        // Variable ids 30, 7, 22 and 2 select pumpSwitch, ctrl, liquidStatus and base; any other
        // id returns false.
        if (30 == variableId) {
            setPumpSwitch((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setCtrl((com.raltania.remote.ui.planting.ctrl.PlantingRackCtrl) variable);
        }
        else if (22 == variableId) {
            setLiquidStatus((java.lang.String) variable);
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
    public void setPumpSwitch(@Nullable java.lang.String PumpSwitch) {
        this.mPumpSwitch = PumpSwitch;
        synchronized(this) {
            // Bit 0x2 is pumpSwitch. The other setters use 0x4 for ctrl, 0x8 for liquidStatus and
            // 0x10 for base.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setCtrl(@Nullable com.raltania.remote.ui.planting.ctrl.PlantingRackCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            // The ctrl is read at tap time, so no view mask depends on bit 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setLiquidStatus(@Nullable java.lang.String LiquidStatus) {
        this.mLiquidStatus = LiquidStatus;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setBase(@Nullable com.raltania.remote.base.BaseCtrl Base) {
        this.mBase = Base;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding is separate and needs the same lifecycle owner.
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
        // A title change with field id 0 sets bit 0x1 and asks for a rebind.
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
        // Copying and clearing under the lock keeps any setter call made during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pumpSwitch = mPumpSwitch;
        com.raltania.remote.ui.planting.ctrl.PlantingRackCtrl ctrl = mCtrl;
        java.lang.String liquidStatus = mLiquidStatus;
        com.raltania.remote.base.BaseCtrl base = mBase;
        boolean pumpSwitchJavaLangObjectNull = false;
        java.lang.String pumpSwitchOff = null;

        // Mask 0x22 is the pump bit or the full-refresh bit.
        if ((dirtyFlags & 0x22L) != 0) {



                // read pumpSwitch == null
                pumpSwitchJavaLangObjectNull = (pumpSwitch) == (null);
                if((dirtyFlags & 0x22L) != 0) {
                    // Records which branch the null test took, 0x200 for null and 0x100 otherwise,
                    // on the local copy only.
                    if(pumpSwitchJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

            if ((dirtyFlags & 0x22L) != 0) {
                // A null pumpSwitch shows R.string.off; any non-null value, even an empty string,
                // is shown as is.
                if (pumpSwitchJavaLangObjectNull) {
                    pumpSwitchOff = tvPumpState.getResources().getString(R.string.off);
                } else {
                    pumpSwitchOff = pumpSwitch;
                }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // Only the local copy is replaced, so mLiquidStatus and getLiquidStatus still
                // return null after the fallback to R.string.normal.
                if (liquidStatus == null) {
                    // liquidStatus == null ? @string/normal : liquidStatus
                    liquidStatus = tvNormal.getResources().getString(R.string.normal);
                }
        }

        // The listeners are attached only on a full refresh, since they never change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback26);
            this.mboundView2.setOnClickListener(mCallback27);
            this.mboundView4.setOnClickListener(mCallback28);
        }
        // Mask 0x30 is the base bit or the full-refresh bit; the title gets the current BaseCtrl.
        if ((dirtyFlags & 0x30L) != 0) {

            this.title.setBase(base);
        }
        // The liquid status text goes into tvNormal, not tvLiquid.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNormal, liquidStatus);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPumpState, pumpSwitchOff);
        }
        // Runs the title's pending bindings after this binding's own views are updated.
        executeBindingsOn(title);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ctrl
        com.raltania.remote.ui.planting.ctrl.PlantingRackCtrl ctrl = mCtrl;
        // ctrl != null
        boolean ctrlJavaLangObjectNull = false;



        // A tap made while ctrl is null does nothing, and an unknown source id is ignored.
        switch(sourceId) {
            case 2: {
                // ctrl != null
                ctrlJavaLangObjectNull = (ctrl) != (null);
                if (ctrlJavaLangObjectNull) {




                    ctrl.temp();
                }
                break;
            }
            case 3: {
                // ctrl != null
                ctrlJavaLangObjectNull = (ctrl) != (null);
                if (ctrlJavaLangObjectNull) {




                    ctrl.pumpSwitch();
                }
                break;
            }
            case 1: {
                // ctrl != null
                ctrlJavaLangObjectNull = (ctrl) != (null);
                if (ctrlJavaLangObjectNull) {




                    ctrl.allClose();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
