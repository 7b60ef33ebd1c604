/*
 * Binds the serial number screen: one text view shows mSerial and forwards clicks to the
 * controller's serialNumber, while the included title receives the BaseCtrl. Each setter ORs its
 * own bit into mDirtyFlags (0x2 ctrl, 0x4 serial, 0x8 base) and schedules a rebind, invalidateAll
 * sets 0x10, and a whole change reported by the title sets 0x1. executeBindings tests masks that
 * combine a value's bit with 0x10, then always runs the title's pending bindings so parent and
 * child update in one pass.
 */
package com.raltania.remote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.BR;
import com.raltania.remote.base.BaseCtrl;
import com.raltania.remote.generated.callback.OnClickListener;
import com.raltania.remote.ui.set.ctrl.DeviceSerialNumberCtrl;

public class ActivityDeviceSerialNumberBindingImpl extends ActivityDeviceSerialNumberBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The title layout is included under the root view at index 0, and its binding lands in slot 2
    // of the three-slot array.
    sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {2},
            new int[] {com.raltania.remote.R.layout.common_title});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  // listeners
  private final View.OnClickListener mCallback6;

  public ActivityDeviceSerialNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityDeviceSerialNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field: the title binding, which onFieldChange receives as id 0.
    super(bindingComponent, root, 1
        , (com.raltania.remote.databinding.CommonTitleBinding) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback6 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    // The title is invalidated too, so a full refresh also redraws the included layout.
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
    // Pending work in the title counts as pending here, since this binding drives its execution.
    if (title.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (7 == variableId) {
      setCtrl((com.raltania.remote.ui.set.ctrl.DeviceSerialNumberCtrl) variable);
    }
    else if (31 == variableId) {
      setSerial((java.lang.String) variable);
    }
    else if (2 == variableId) {
      setBase((com.raltania.remote.base.BaseCtrl) variable);
    }
    else {
      // Unknown ids return false so the caller can tell the variable was not taken.
      variableSet = false;
    }
    return variableSet;
  }

  public void setCtrl(@Nullable DeviceSerialNumberCtrl Ctrl) {
    this.mCtrl = Ctrl;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  public void setSerial(@Nullable String Serial) {
    this.mSerial = Serial;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }
  public void setBase(@Nullable BaseCtrl Base) {
    this.mBase = Base;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on to the title so both bindings follow the same lifecycle.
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
  private boolean onChangeTitle(CommonTitleBinding Title, int fieldId) {
    // Only a whole-object change of the title is acted on; any other field id returns false and
    // marks nothing.
    if (fieldId == BR._all) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.raltania.remote.ui.set.ctrl.DeviceSerialNumberCtrl ctrl = mCtrl;
    java.lang.String serial = mSerial;
    com.raltania.remote.base.BaseCtrl base = mBase;
    if ((dirtyFlags & 0x10L) != 0) {
      this.mboundView1.setOnClickListener(mCallback6);
    }
    // 0x14 is serial or full refresh; for example setSerial alone gives 0x4, and 0x4 & 0x14 is
    // non-zero, so the text is rewritten.
    if ((dirtyFlags & 0x14L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, serial);
    }
    // The base bit 0x8 or a full refresh pushes the controller into the title.
    if ((dirtyFlags & 0x18L) != 0) {
      this.title.setBase(base);
    }
    executeBindingsOn(title);
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.raltania.remote.ui.set.ctrl.DeviceSerialNumberCtrl ctrl = mCtrl;
    // ctrl != null
    boolean ctrlJavaLangObjectNull = false;



    ctrlJavaLangObjectNull = (ctrl) != (null);
    // The click is ignored while no controller is set; with a single callback, sourceId is not
    // checked.
    if (ctrlJavaLangObjectNull) {




      ctrl.serialNumber();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
