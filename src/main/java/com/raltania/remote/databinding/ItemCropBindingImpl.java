/*
 * Binds a crop list item to three values: a picked flag, a name and a date. Each setter stores its
 * value, sets one bit in mDirtyFlags under the object's lock, notifies observers and requests a
 * rebind. executeBindings then takes a snapshot of the bits and clears them. It recomputes only
 * the expressions whose masks match and writes the results into the views. The picked flag shows
 * or hides ivPicked, a null name falls back to "Name", and a null date shows as empty text.
 */
package com.raltania.remote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltania.remote.R;

public class ItemCropBindingImpl extends ItemCropBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views looked up by ID take slots 4 to 6 of the bindings array. Slots 0 to 3 hold the root
     * and the views with bound expressions, which makes 7 slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_click, 4);
        sViewsWithIds.put(R.id.iv_pic, 5);
        sViewsWithIds.put(R.id.tv_day, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings walks the root once and returns the 7-slot array, which the private constructor
     * casts into the typed fields.
     */
    public ItemCropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // The tag used to locate each view during mapping is cleared. setRootTag then links root
        // to this binding so the binding can be found from the view.
        this.ivPicked.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so every view gets a value even if no setter is ever called.
        invalidateAll();
    }

    /**
     * The flags are replaced, not ORed, with 0x8. Masks 0x9, 0xa and 0xc all include that bit, so
     * the next pass recomputes visibility, name and date.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Stays true while any bit is set, setter bits included, until executeBindings clears them.
     */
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
     * Dispatches by variable id; each id is the same one its setter passes to
     * notifyPropertyChanged. A value of the wrong type fails at the cast. An unknown id returns
     * false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setIsPicked((Boolean) variable);
        }
        else if (24 == variableId) {
            setName((String) variable);
        }
        else if (9 == variableId) {
            setDate((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written outside the lock, but the dirty bit is set inside it, and only the bit
     * tells executeBindings what to refresh. For example, setIsPicked(true) sets 0x1, which
     * matches only mask 0x9, so only ivPicked's visibility is recomputed.
     */
    @Override
    public void setIsPicked(@Nullable Boolean IsPicked) {
        this.mIsPicked = IsPicked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls only in mask 0xa, so a name change rewrites mboundView1 alone.
     */
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls only in mask 0xc, so a date change rewrites mboundView2 alone.
     */
    @Override
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The lock is held only to copy and zero the flags. A setter that runs after the copy leaves
     * its bit set for the next pass rather than losing it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every expression in this pass uses the same
        // values.
        java.lang.Boolean isPicked = mIsPicked;
        java.lang.String name = mName;
        java.lang.String date = mDate;
        int ivPickedVISIBLEGONE = 0;
        boolean nameEqNull = false;
        boolean dateEqNull = false;
        java.lang.String mboundView1AndroidStringNameName1 = null;
        java.lang.String mboundView2AndroidStringDateDate = null;

        // For example, TRUE maps to View.VISIBLE, while FALSE and null both map to View.GONE.
        if ((dirtyFlags & 0x9L) != 0) {

                    // read isPicked, null counts as false
                    boolean safeUnboxIsPicked = androidx.databinding.ViewDataBinding.safeUnbox(isPicked);
                if((dirtyFlags & 0x9L) != 0) {
                    if(safeUnboxIsPicked) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read isPicked ? View.VISIBLE : View.GONE
                    ivPickedVISIBLEGONE = ((safeUnboxIsPicked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, a null name shows "Name", but an empty string is not null, so it shows as
        // blank text.
        if ((dirtyFlags & 0xaL) != 0) {

                    // read name == null
                    nameEqNull = (name) == (null);
                if((dirtyFlags & 0xaL) != 0) {
                    if(nameEqNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read name == null ? "Name" : name
                    mboundView1AndroidStringNameName1 = ((nameEqNull) ? ("Name") : (name));
        }
        // A cleared date shows as empty text, so an earlier date does not stay on screen.
        if ((dirtyFlags & 0xcL) != 0) {

                    // read date == null
                    dateEqNull = (date) == (null);
                if((dirtyFlags & 0xcL) != 0) {
                    if(dateEqNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read date == null ? "" : date
                    mboundView2AndroidStringDateDate = ((dateEqNull) ? ("") : (date));
        }
        // A view is touched only when its mask matched, so unchanged views get no redundant
        // setVisibility or setText call.
        if ((dirtyFlags & 0x9L) != 0) {

            this.ivPicked.setVisibility(ivPickedVISIBLEGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringNameName1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringDateDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isPicked
        flag 1 (0x2L): name
        flag 2 (0x4L): date
        flag 3 (0x8L): null
        flag 4 (0x10L): name == null ? "Name" : name == false
        flag 5 (0x20L): name == null ? "Name" : name == true
        flag 6 (0x40L): date == null ? "" : date == false
        flag 7 (0x80L): date == null ? "" : date == true
        flag 8 (0x100L): isPicked ? View.VISIBLE : View.GONE == false
        flag 9 (0x200L): isPicked ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
