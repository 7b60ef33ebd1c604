/*
 * Binds the voice broadcast layout to a VoiceBroadcastCtrl, a language string, a time string and a
 * BaseCtrl that is passed to the included title binding. Each setter stores its value, sets one
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears the bits under
 * the instance lock and updates only the views whose inputs changed, showing an empty string in
 * place of null. Clicks on the two rows reach _internalCallbackOnClick with a source id, which
 * calls the controller's language or playTime method, or drops the click while no controller is
 * set.
 */
package com.raltania.remote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltania.remote.R;

public class ActivityVoiceBroadcastBindingImpl extends ActivityVoiceBroadcastBinding implements com.raltania.remote.generated.callback.OnClickListener.Listener {

    /**
     * Describes the title layout included at root slot 0, whose binding is stored at index 5 of
     * the array that mapBindings fills; the 8 slots hold tagged views at 0 to 4, the title at 5
     * and the id-only views at 6 and 7.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {5},
            new int[] {com.raltania.remote.R.layout.common_title});
        // Views reached by resource id instead of a binding tag, mapped to their array index; the
        // constructor passes index 6 as the checkbox and index 7 as the switch line to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cb_switch, 6);
        sViewsWithIds.put(R.id.line_switch, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Rows mboundView1 and mboundView3 receive the click listeners, while mboundView2 shows the
     * language text and mboundView4 shows the time text.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback34;
    /**
     * Both callbacks are created once in the constructor: mCallback33 carries source id 1 and
     * mCallback34 carries source id 2, the values _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback33;

    /**
     * mapBindings walks the view tree under root and returns an 8-element array laid out by
     * sIncludes and sViewsWithIds, which the private constructor then casts slot by slot.
     */
    public ActivityVoiceBroadcastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVoiceBroadcastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the included title binding, which onFieldChange receives as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.raltania.remote.databinding.CommonTitleBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view has been mapped; setRootTag below then marks the root
        // so the binding can be looked up from it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.raltania.remote.generated.callback.OnClickListener(this, 2);
        mCallback33 = new com.raltania.remote.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x20 is contained in every mask
                // executeBindings tests (0x24, 0x30, 0x28, 0x20), so this one bit makes every
                // block run. It also replaces the all-ones starting value of the field before the
                // first pass.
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
        // Dispatches a variable id to its typed setter and returns false for an id this layout
        // does not have; a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (7 == variableId) {
            setCtrl((com.raltania.remote.ui.set.ctrl.VoiceBroadcastCtrl) variable);
        }
        else if (18 == variableId) {
            setLanguage((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setBase((com.raltania.remote.base.BaseCtrl) variable);
        }
        else if (34 == variableId) {
            setTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 refreshes no view: the click handlers read mCtrl only when a click arrives, so a new
     * controller is used from the next click.
     */
    public void setCtrl(@Nullable com.raltania.remote.ui.set.ctrl.VoiceBroadcastCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls in mask 0x24, so the next pass rewrites the language text; the id sent to
     * notifyPropertyChanged is the one setVariable maps to this setter.
     */
    public void setLanguage(@Nullable java.lang.String Language) {
        this.mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Bit 0x8 falls only in mask 0x28, whose block forwards the value to the title binding.
     */
    public void setBase(@Nullable com.raltania.remote.base.BaseCtrl Base) {
        this.mBase = Base;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is watched; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.raltania.remote.databinding.CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.raltania.remote.databinding.CommonTitleBinding TitleObj, int fieldId) {
        // Field id 0 stands for a change to the whole title binding: it sets bit 0x1 and returns
        // true so a rebind follows, while changes to single title properties are ignored here.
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
        // Copying and clearing under the lock means a setter running during this pass sets its bit
        // for the next pass instead of having it wiped; the OR-ing below touches only the local
        // copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltania.remote.ui.set.ctrl.VoiceBroadcastCtrl ctrl = mCtrl;
        java.lang.String language = mLanguage;
        com.raltania.remote.base.BaseCtrl base = mBase;
        java.lang.String time = mTime;
        java.lang.String languageperiodandjavalangStringEmpty1 = null;
        java.lang.String timeperiodandjavalangStringEmpty3 = null;
        boolean languagejavalangStringEmpty = false;
        boolean timejavalangStringEmpty = false;

        // Example: after setLanguage(null) the local flags are 0x4, and 0x4 & 0x24 is nonzero, so
        // the null test is true and 0x200 is recorded; the text block below then writes an empty
        // string. A non-null value records 0x100 and is shown unchanged.
        if ((dirtyFlags & 0x24L) != 0) {



                    // language == null
                    languagejavalangStringEmpty = (language) == (null);
                if((dirtyFlags & 0x24L) != 0) {
                    if(languagejavalangStringEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        // Time follows the same steps, with 0x80 recorded for null and 0x40 otherwise;
        // setTime(null) gives 0x10, which matches 0x30.
        if ((dirtyFlags & 0x30L) != 0) {



                    // time == null
                    timejavalangStringEmpty = (time) == (null);
                if((dirtyFlags & 0x30L) != 0) {
                    if(timejavalangStringEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }

        if ((dirtyFlags & 0x24L) != 0) {
            // read language == null ? "" : language
            languageperiodandjavalangStringEmpty1 = ((languagejavalangStringEmpty) ? ("") : (language));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // read time == null ? "" : time
            timeperiodandjavalangStringEmpty3 = ((timejavalangStringEmpty) ? ("") : (time));
        }
        // Only a full invalidation sets 0x20, so the listeners are attached on the first pass and
        // left in place afterwards.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback33);
            this.mboundView3.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when its text already has the
            // same content.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, languageperiodandjavalangStringEmpty1);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, timeperiodandjavalangStringEmpty3);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.title.setBase(base);
        }
        // Runs the title binding's pending work in this same pass, so its update appears together
        // with this layout's.
        executeBindingsOn(title);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from row mboundView1 and id 2 from row mboundView3; each case reads
        // mCtrl at click time and does nothing while it is null.
        switch(sourceId) {
            case 1: {
                // ctrl
                com.raltania.remote.ui.set.ctrl.VoiceBroadcastCtrl ctrl = mCtrl;
                // ctrl != null
                boolean ctrlJavaLangObjectNull = false;



                ctrlJavaLangObjectNull = (ctrl) != (null);
                if (ctrlJavaLangObjectNull) {



                    ctrl.language();
                }
                break;
            }
            case 2: {
                // ctrl
                com.raltania.remote.ui.set.ctrl.VoiceBroadcastCtrl ctrl = mCtrl;
                // ctrl != null
                boolean ctrlJavaLangObjectNull = false;



                ctrlJavaLangObjectNull = (ctrl) != (null);
                if (ctrlJavaLangObjectNull) {



                    ctrl.playTime();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title.all
        flag 1 (0x2L): ctrl
        flag 2 (0x4L): language
        flag 3 (0x8L): base
        flag 4 (0x10L): time
        flag 5 (0x20L): null
        flag 6 (0x40L): time == null ? "" : time
        flag 7 (0x80L): time == null ? "" : time
        flag 8 (0x100L): language == null ? "" : language
        flag 9 (0x200L): language == null ? "" : language
    flag mapping end*/
}
