/*
 * Wires the crop screen's two text views to click callbacks that forward to the bound BaseCtrl.
 * The constructor maps the inflated views into a four-slot array, keeps slots 0 to 2 as private
 * views and hands slot 3 to the parent as cutView, then marks everything dirty. Setters and
 * invalidateAll record change bits in mDirtyFlags and schedule a rebind, and executeBindings
 * consumes those bits. The controller is never pushed into views but read only when a click
 * arrives, so a late or changed setBase still takes effect.
 */
package com.raltania.remote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseCtrl;
import com.raltania.remote.generated.callback.OnClickListener;

public class ActivityCropBindingImpl extends ActivityCropBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 3 of the binding array is reserved for the view with id cutView.
    sViewsWithIds.put(R.id.cutView, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  // listeners
  private final View.OnClickListener mCallback21;
  private final View.OnClickListener mCallback22;

  public ActivityCropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.raltania.remote.view.CutView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback21 = new OnClickListener(this, 1);
    // Source ids 1 and 2 select the branch in _internalCallbackOnClick: 1 goes to onBack, 2 goes
    // to right.
    mCallback22 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means a full refresh; it replaces the initial all-ones value, so the first pass
        // attaches both listeners.
        mDirtyFlags = 0x2L;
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
    if (2 == variableId) {
      setBase((com.raltania.remote.base.BaseCtrl) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBase(@Nullable BaseCtrl Base) {
    this.mBase = Base;
    synchronized(this) {
      // Bit 0x1 records the controller change; executeBindings updates no view for it, since
      // clicks fetch mBase at call time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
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
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock so a setter racing with this pass sets fresh bits for
      // the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    com.raltania.remote.base.BaseCtrl base = mBase;
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView1.setOnClickListener(mCallback21);
      this.mboundView2.setOnClickListener(mCallback22);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.raltania.remote.base.BaseCtrl base = mBase;
        // base != null
        boolean baseJavaLangObjectNull = false;



        // While no controller is set, the click is dropped silently.
        baseJavaLangObjectNull = (base) != (null);
        if (baseJavaLangObjectNull) {




          base.onBack();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.raltania.remote.base.BaseCtrl base = mBase;
        // base != null
        boolean baseJavaLangObjectNull = false;



        baseJavaLangObjectNull = (base) != (null);
        if (baseJavaLangObjectNull) {




          base.right();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
