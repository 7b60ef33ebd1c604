/*
 * Concrete binding for item_alarm_list that copies four strings into four text views. Each setter
 * stores its value, ORs in one dirty bit (content 0x1, date 0x2, title 0x4, time 0x8), notifies
 * observers and requests a rebind. invalidateAll sets 0x10, a bit that every text update also
 * tests. executeBindings snapshots and clears the flags under the lock. Then, for each string
 * whose own bit or the invalidate bit is set, it replaces null with an empty string and sets the
 * text; ivAlert and tvAlarm are found by id and only exposed.
 */
package com.raltania.remote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;

public class ItemAlarmListBindingImpl extends ItemAlarmListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 come from ids; slots 0 to 4 are the root and the four bound text views,
        // which are located through their tags.
        sViewsWithIds.put(R.id.tv_alarm, 5);
        sViewsWithIds.put(R.id.iv_alert, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAlarmListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, four bound text views and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAlarmListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that located these text views during mapping.
        this.tvAlarmContent.setTag(null);
        this.tvAlarmDate.setTag(null);
        this.tvAlarmTime.setTag(null);
        this.tvAlarmTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole flag word rather than OR-ing into it, so pending per-field
                // bits are dropped; this is harmless because 0x10 alone matches all four masks
                // below.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding ids: 4 content, 9 date, 35 title, 34 time
        if (4 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (35 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (34 == variableId) {
            setTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        // The lock keeps this OR from racing with executeBindings, which reads and zeroes the same
        // word under the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The rest of the method works on the local copy. A setter that runs after this point
            // sets a fresh bit and triggers another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        boolean contentJavaLangObjectNull = false;
        java.lang.String date = mDate;
        boolean dateJavaLangObjectNull = false;
        java.lang.String title = mTitle;
        boolean titleJavaLangObjectNull = false;
        java.lang.String time = mTime;
        boolean timeJavaLangObjectNull = false;

        // Each mask pairs one field bit with 0x10; e.g. after setDate alone the flags are 0x2, so
        // only 0x12 matches and only tvAlarmDate is rewritten.
        if ((dirtyFlags & 0x11L) != 0) {


                // read content == null
                contentJavaLangObjectNull = (content) == (null);
            if((dirtyFlags & 0x11L) != 0) {
                if(contentJavaLangObjectNull) {
                        // Records the null result in the local copy only, since mDirtyFlags was
                        // already cleared above.
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {


                // read date == null
                dateJavaLangObjectNull = (date) == (null);
            if((dirtyFlags & 0x12L) != 0) {
                if(dateJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {


                // read title == null
                titleJavaLangObjectNull = (title) == (null);
            if((dirtyFlags & 0x14L) != 0) {
                if(titleJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {


                // read time == null
                timeJavaLangObjectNull = (time) == (null);
            if((dirtyFlags & 0x18L) != 0) {
                if(timeJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // Views are written in the order time, title, date, content, each reusing the null check
        // computed above; a field not flagged keeps its old text.
        if ((dirtyFlags & 0x18L) != 0) {
            if (timeJavaLangObjectNull) {
                // For example, setTime(null) gives flags 0x8, which matches 0x18, so tvAlarmTime
                // is set to "".
                time = "";
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlarmTime, time);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if (titleJavaLangObjectNull) {
                title = "";
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlarmTitle, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            if (dateJavaLangObjectNull) {
                date = "";
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlarmDate, date);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            if (contentJavaLangObjectNull) {
                content = "";
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlarmContent, content);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): date
        flag 2 (0x4L): title
        flag 3 (0x8L): time
        flag 4 (0x10L): null
        flag 5, 6 (0x20L, 0x40L): time == null
        flag 7, 8 (0x80L, 0x100L): title == null
        flag 9, 10 (0x200L, 0x400L): date == null
        flag 11, 12 (0x800L, 0x1000L): content == null
    flag mapping end*/
}
