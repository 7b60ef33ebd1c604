/*
 * Binds the nickname screen: two TextViews become click targets that call onBack and right on the
 * current BaseCtrl, and the EditText is only located, never bound. mDirtyFlags uses bit 0x1 for a
 * new base and bit 0x2 for a full refresh. executeBindings reads and clears the flags under the
 * lock and attaches the listeners only on a full refresh.
 */
package com.raltania.remote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseCtrl;
import com.raltania.remote.generated.callback.OnClickListener;

public class ActivityNickNameBindingImpl extends ActivityNickNameBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts; et_input is the only id-only view, placed in slot 3 of the
    // 4-slot array.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_input, 3);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  // listeners
  private final View.OnClickListener mCallback16;

  private final View.OnClickListener mCallback15;

  private long mDirtyFlags = -1L;

  public ActivityNickNameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityNickNameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are no observed local fields, so onFieldChange has nothing to match and always returns
    // false.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback16 = new OnClickListener(this, 2);
    // Source id 1, on mboundView1, leads to onBack; source id 2, on mboundView2, leads to right.
    mCallback15 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 is the full-refresh bit; the constructor calls this method so the listeners are
      // attached on the first pass.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      setBase((BaseCtrl) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBase(@Nullable BaseCtrl Base) {
    this.mBase = Base;
    synchronized (this) {
      // Bit 0x1 drives no view in executeBindings. The click handlers read mBase when a click
      // happens, so a new base takes effect without rebinding.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // base
    BaseCtrl base = mBase;

    // Example: after setBase alone, dirtyFlags is 0x1, 0x1 & 0x2 is zero, and no view is touched.
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView1.setOnClickListener(mCallback15);
      this.mboundView2.setOnClickListener(mCallback16);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    switch (sourceId) {
      // With no base set, the click is ignored rather than failing.
      case 1: {
        // base  != null
        boolean baseJavaLangObjectNull1 = false;
        // base
        BaseCtrl base1 = mBase;

        baseJavaLangObjectNull1 = (base1) != (null);
        if (baseJavaLangObjectNull1) {


          base1.onBack();
        }
        break;
      }
      case 2: {
        // base  != null
        boolean baseJavaLangObjectNull2 = false;
        // base
        BaseCtrl base2 = mBase;

        baseJavaLangObjectNull2 = (base2) != (null);
        if (baseJavaLangObjectNull2) {


          base2.right();
        }
        break;
      }
    }
  }
}
