/*
 * Binds the temperature-unit screen to a TempUnitCtrl and a BaseCtrl. Taps on two rows call the
 * controller's celsius or fahrenheit action. Setters mark bits in mDirtyFlags. executeBindings
 * clears them, attaches the row listeners on a full refresh, passes base to the included title and
 * then runs the title's bindings. The label and icon views are held but not changed here.
 */
package com.raltania.remote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseCtrl;
import com.raltania.remote.generated.callback.OnClickListener;
import com.raltania.remote.ui.sensor.ctrl.TempUnitCtrl;

public class ActivityTempUnitBindingImpl extends ActivityTempUnitBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView2;
    private final View.OnClickListener mCallback38;
    private final View.OnClickListener mCallback39;
    /**
     * Bit layout: 1 means the title changed, 2 ctrl, 4 base and 8 a full refresh. -1 keeps every
     * bit set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ActivityTempUnitBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The eight slots are: 0 root, 1 and 2 the tappable rows, 3 the title, 4 to 7 the labels
        // and icons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityTempUnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[5], (ImageView) bindings[7], (CommonTitleBinding) bindings[3], (TextView) bindings[4], (TextView) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag((Object) null);
        setRootTag(root);
        // Id 1 belongs to the first row and id 2 to the second; _internalCallbackOnClick switches
        // on these.
        this.mCallback38 = new OnClickListener(this, 1);
        this.mCallback39 = new OnClickListener(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone makes both the listener and the base branches run, since their masks are
            // 8 and 12.
            this.mDirtyFlags = 8;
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
        return this.title.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // Id 7 is ctrl and id 2 is base; any other id returns false.
        if (7 == variableId) {
            setCtrl((TempUnitCtrl) variable);
            return true;
        } else if (2 != variableId) {
            return false;
        } else {
            setBase((BaseCtrl) variable);
            return true;
        }
    }

    public void setCtrl(TempUnitCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setBase(BaseCtrl Base) {
        this.mBase = Base;
        synchronized (this) {
            this.mDirtyFlags |= 4;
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
        long dirtyFlags;
        // The flags are taken and cleared under the lock so that a setter racing with this pass
        // sets a fresh bit instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TempUnitCtrl ctrl = this.mCtrl;
        BaseCtrl base = this.mBase;
        // Example: setBase sets bit 4, and 12 & 4 is 4, so the title gets the base. setCtrl sets
        // only bit 2, which no branch tests, because clicks read mCtrl directly.
        long baseDirtyFlags = 12 & dirtyFlags;
        // Listeners are attached once per full refresh; they look up the controller when clicked.
        if ((8 & dirtyFlags) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback38);
            this.mboundView2.setOnClickListener(this.mCallback39);
        }
        if (baseDirtyFlags != 0) {
            this.title.setBase(base);
        }
        executeBindingsOn(this.title);
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both branches drop the tap if no controller has been set yet.
        if (sourceId == 1) {
            TempUnitCtrl ctrl = this.mCtrl;
            boolean ctrlNotNull = ctrl != null;
            if (ctrlNotNull) {
                ctrl.celsius();
            }
        } else if (sourceId == 2) {
            TempUnitCtrl ctrl2 = this.mCtrl;
            boolean ctrl2NotNull = ctrl2 != null;
            if (ctrl2NotNull) {
                ctrl2.fahrenheit();
            }
        }
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        sIncludes = includedLayouts;
        // common_title is included under the root (index 0) and fills slot 3.
        includedLayouts.setIncludes(0, new String[]{"common_title"}, new int[]{3}, new int[]{R.layout.common_title});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_mode1, 4);
        sViewsWithIds.put(R.id.iv_mode1, 5);
        sViewsWithIds.put(R.id.tv_mode2, 6);
        sViewsWithIds.put(R.id.iv_mode2, 7);
    }
}
