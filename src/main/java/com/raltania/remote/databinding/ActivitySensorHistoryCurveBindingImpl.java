/*
 * Binds the sensor history curve screen. It maps the layout into twenty-two slots, with
 * common_title included in slot 4 and most other views found by id. Three click listeners route
 * through _internalCallbackOnClick to last(), next() and time() on the current ctrl, while base is
 * forwarded to the included title. Bits set by the setters, by invalidateAll and by title change
 * notices are taken and cleared in executeBindings, which then flushes the title's own pending
 * bindings.
 */
package com.raltania.remote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltania.remote.R;

public class ActivitySensorHistoryCurveBindingImpl extends ActivitySensorHistoryCurveBinding implements com.raltania.remote.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; slots 1 to 3 hold ivLast, ivNext and tvTime, which get listeners;
        // slot 4 is the title include; slots 5 to 21 come from the id table. The 22 here must
        // equal the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {4},
            new int[] {R.layout.common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.iv_temp, 6);
        sViewsWithIds.put(R.id.tv_temp_title, 7);
        sViewsWithIds.put(R.id.tv_normal, 8);
        sViewsWithIds.put(R.id.tv_real_temp, 9);
        sViewsWithIds.put(R.id.group, 10);
        sViewsWithIds.put(R.id.rb_day, 11);
        sViewsWithIds.put(R.id.rb_week, 12);
        sViewsWithIds.put(R.id.rb_month, 13);
        sViewsWithIds.put(R.id.lineChart, 14);
        sViewsWithIds.put(R.id.line_temp_help, 15);
        sViewsWithIds.put(R.id.tv_help_time, 16);
        sViewsWithIds.put(R.id.tv_help_temp, 17);
        sViewsWithIds.put(R.id.tv_help_normal, 18);
        sViewsWithIds.put(R.id.value_txt, 19);
        sViewsWithIds.put(R.id.state_txt, 20);
        sViewsWithIds.put(R.id.lv_temp, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivitySensorHistoryCurveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySensorHistoryCurveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments come in the base class's parameter order, so slot numbers jump around. For
        // example, rbMonth is slot 13 and rbWeek is slot 12, following the id table.
        super(bindingComponent, root, 1
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.raltania.remote.ui.sensor.chart.MyLineChart) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (com.raltania.remote.view.MyListView) bindings[21]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (com.raltania.remote.databinding.CommonTitleBinding) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            );
        this.ivLast.setTag(null);
        this.ivNext.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.raltania.remote.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.raltania.remote.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.raltania.remote.generated.callback.OnClickListener(this, 2);
        // This replaces the all-ones value from the field initializer with 0x8 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops any pending bits, but base still reaches the title because the
                // 0xc test covers 0x8.
                mDirtyFlags = 0x8L;
        }
        // The title keeps separate dirty state, so it is invalidated on its own.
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
        // Pending work in the title counts too, since executeBindings flushes it.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 and 2 are the ids the setters pass to notifyPropertyChanged. Any other id returns
        // false, and a variable of the wrong type fails the cast.
        if (7 == variableId) {
            setCtrl((com.raltania.remote.ui.sensor.ctrl.SensorHistoryCurveCtrl) variable);
        }
        else if (2 == variableId) {
            setBase((com.raltania.remote.base.BaseCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCtrl(@Nullable com.raltania.remote.ui.sensor.ctrl.SensorHistoryCurveCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            // No view is bound to ctrl; clicks read mCtrl at the moment they arrive.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setBase(@Nullable com.raltania.remote.base.BaseCtrl Base) {
        this.mBase = Base;
        synchronized(this) {
            // Example: starting from zero flags, this leaves 0x4. Since 0x4 & 0xc is nonzero, the
            // next pass calls title.setBase(base).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included title observes with the same owner.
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
        // Only field id 0 sets the title bit and reports the change as handled; other ids are
        // ignored.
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
        synchronized(this) {
            // Copying and zeroing the bits under the lock means a setter that runs during the rest
            // of this pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltania.remote.ui.sensor.ctrl.SensorHistoryCurveCtrl ctrl = mCtrl;
        com.raltania.remote.base.BaseCtrl base = mBase;

        // 0x8 comes only from invalidateAll, so the listeners are attached on the first bind and
        // on each full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivLast.setOnClickListener(mCallback2);
            this.ivNext.setOnClickListener(mCallback3);
            this.tvTime.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.title.setBase(base);
        }
        // Runs after title.setBase, so the title binds against the newest base.
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ctrl
        com.raltania.remote.ui.sensor.ctrl.SensorHistoryCurveCtrl ctrl = mCtrl;
        // ctrl != null
        boolean ctrlJavaLangObjectNull = false;



        // When ctrl is null the click is dropped silently, and ids other than 1 to 3 do nothing.
        switch(sourceId) {
            case 1: {
                ctrlJavaLangObjectNull = (ctrl) != (null);
                if (ctrlJavaLangObjectNull) {



                    ctrl.last();
                }
                break;
            }
            case 2: {
                ctrlJavaLangObjectNull = (ctrl) != (null);
                if (ctrlJavaLangObjectNull) {



                    ctrl.next();
                }
                break;
            }
            case 3: {
                ctrlJavaLangObjectNull = (ctrl) != (null);
                if (ctrlJavaLangObjectNull) {



                    ctrl.time();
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
        flag 3 (0x8L): null
    flag mapping end*/
}
