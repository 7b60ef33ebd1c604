/*
 * Concrete binding for activity_dsiplay_set. The constructor maps the root LinearLayout, lineTemp,
 * a TextView and the included title into fields, creates one click callback and then invalidates
 * everything. Setters set a bit in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock and updates only the views whose bits are set: the temperature
 * text, the base passed to title, and the lineTemp click listener. A click on lineTemp calls
 * ctrl.temp() when a DisplaySetCtrl is set.
 */
package com.raltania.remote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;

public class ActivityDsiplaySetBindingImpl extends ActivityDsiplaySetBinding implements com.raltania.remote.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots; slot 0, the root, includes common_title into slot 3, which becomes
        // the title field.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {3},
            new int[] {R.layout.common_title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;

    public ActivityDsiplaySetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor reads the returned slots as 0 root, 1 lineTemp, 2 the
        // temperature TextView, 3 the title binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDsiplaySetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title binding at id 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (com.raltania.remote.databinding.CommonTitleBinding) bindings[3]
            );
        this.lineTemp.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new com.raltania.remote.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback56 exists, because the first binding pass attaches that listener to
        // lineTemp.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 replaces the all-ones start value and matches
                // every mask in executeBindings (0x10, 0x14, 0x18), so the next pass writes every
                // bound view.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and change nothing; a value of the wrong type for a known id
        // fails the cast with ClassCastException.
        if (7 == variableId) {
            setCtrl((com.raltania.remote.ui.sensor.ctrl.DisplaySetCtrl) variable);
        }
        else if (33 == variableId) {
            setTemp((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setBase((com.raltania.remote.base.BaseCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCtrl(@Nullable com.raltania.remote.ui.sensor.ctrl.DisplaySetCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            // No mask in executeBindings tests 0x2; the click handler reads mCtrl at click time,
            // so a new ctrl needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setTemp(@Nullable java.lang.String Temp) {
        this.mTemp = Temp;
        synchronized(this) {
            // 0x4 falls inside the 0x14 mask, so the next pass rewrites the TextView text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setBase(@Nullable com.raltania.remote.base.BaseCtrl Base) {
        this.mBase = Base;
        synchronized(this) {
            // 0x8 falls inside the 0x18 mask, so the next pass hands the new base to title.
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
    private boolean onChangeTitle(com.raltania.remote.databinding.CommonTitleBinding TitleObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests bit 0x1; it only keeps hasPendingBindings
                    // true until the next pass.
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
            // Copies and clears the flags under the lock, so a setter running during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltania.remote.ui.sensor.ctrl.DisplaySetCtrl ctrl = mCtrl;
        java.lang.String temp = mTemp;
        com.raltania.remote.base.BaseCtrl base = mBase;
        boolean tempJavaLangObjectNull = false;
        java.lang.String tempTempJavaLangStringEmpty = null;

        // Example: setTemp("21") sets 0x4, and 0x4 & 0x14 is nonzero; temp is not null, so 0x20 is
        // recorded and the TextView shows 21. setTemp(null) takes the 0x40 branch instead and
        // shows an empty text.
        if (((dirtyFlags & 0x14L) != 0)) {
            tempJavaLangObjectNull = (temp) == (null);
            if (tempJavaLangObjectNull) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
        }


        // a missing temperature is shown as an empty text
        if (tempJavaLangObjectNull) {
                tempTempJavaLangStringEmpty = "";
        }
        else {
                tempTempJavaLangStringEmpty = temp;
        }
        // Only invalidateAll sets 0x10, so the listener is attached on the first pass and again
        // after each full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.lineTemp.setOnClickListener(mCallback56);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tempTempJavaLangStringEmpty);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.title.setBase(base);
        }
        // Flushes title's pending work after setBase, so the included views show the new base in
        // this same pass.
        executeBindingsOn(title);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.raltania.remote.ui.sensor.ctrl.DisplaySetCtrl ctrl = mCtrl;
        // ctrl != null
        boolean ctrlJavaLangObjectNull = false;



        // mCtrl is read once into a local, and a click with no ctrl set does nothing; sourceId is
        // ignored because this binding has only one callback.
        ctrlJavaLangObjectNull = (ctrl) != (null);
        if (ctrlJavaLangObjectNull) {




            ctrl.temp();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): ctrl
        flag 2 (0x4L): temp
        flag 3 (0x8L): base
        flag 4 (0x10L): null
        flag 5 (0x20L): temp != null
        flag 6 (0x40L): temp == null
    flag mapping end*/
}
