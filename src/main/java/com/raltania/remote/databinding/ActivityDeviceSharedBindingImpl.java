/*
 * Binds the shared device screen: three text views show the device's display name, its device name
 * and a permission line, and the included title receives the BaseCtrl. Setters OR a bit into
 * mDirtyFlags (0x2 owned, 0x4 permission, 0x8 bean, 0x10 base), invalidateAll sets 0x20, and a
 * whole change of the title sets 0x1. executeBindings snapshots and clears the bits under the
 * lock, derives the display name and permission text only for the groups that changed, writes the
 * views, then runs the title's pending bindings. The list view is only exposed, never written
 * here.
 */
package com.raltania.remote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.BR;
import com.raltania.remote.R;
import com.raltania.remote.base.BaseCtrl;
import com.raltania.remote.sdk.base.delegate.device.bean.DeviceInfoBean;

public class ActivityDeviceSharedBindingImpl extends ActivityDeviceSharedBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {4},
            new int[] {com.raltania.remote.R.layout.common_title});
    sViewsWithIds = new SparseIntArray();
    // Slot 5 of the six-slot array is the view with id lv_device; the title include sits in slot
    // 4.
    sViewsWithIds.put(R.id.lv_device, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public ActivityDeviceSharedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityDeviceSharedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field, the title, which onFieldChange sees as id 0.
    super(bindingComponent, root, 1
        , (com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView) bindings[5]
        , (com.raltania.remote.databinding.CommonTitleBinding) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Pending work in the title keeps this binding reported as pending.
    if (title.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (26 == variableId) {
      setOwned((java.lang.Integer) variable);
    }
    else if (27 == variableId) {
      setPermission((java.lang.String) variable);
    }
    else if (3 == variableId) {
      setBean((com.raltania.remote.sdk.base.delegate.device.bean.DeviceInfoBean) variable);
    }
    else if (2 == variableId) {
      setBase((com.raltania.remote.base.BaseCtrl) variable);
    }
    else {
      // Any id other than 26, 27, 3 or 2 is rejected with false.
      variableSet = false;
    }
    return variableSet;
  }

  public void setOwned(@Nullable Integer Owned) {
    this.mOwned = Owned;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  public void setPermission(@Nullable String Permission) {
    this.mPermission = Permission;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }
  public void setBean(@Nullable DeviceInfoBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  public void setBase(@Nullable BaseCtrl Base) {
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
    // Shares the lifecycle owner with the title.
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
    // Only a whole-object change of the title sets bit 0x1; other field ids are ignored.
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
    java.lang.Integer owned = mOwned;
    java.lang.String permission = mPermission;
    com.raltania.remote.sdk.base.delegate.device.bean.DeviceInfoBean bean = mBean;
    com.raltania.remote.base.BaseCtrl base = mBase;
    java.lang.String beanNickName = null;
    boolean ownedZero = false;
    java.lang.String beanDeviceName = null;
    boolean beanNickNameIsNull = false;
    boolean beanNickNameIsNullBeanProductName = false;
    java.lang.String beanProductName = null;
    java.lang.String beanProductNameBeanNickName = null;

    // 0x26 joins owned, permission and full refresh, since a change in either value affects the
    // permission text.
    if ((dirtyFlags & 0x26L) != 0) {
      // safeUnbox maps null to 0, so a missing owned value counts as zero: owned null or 0 keeps
      // the permission, owned 1 blanks it.
      if (ViewDataBinding.safeUnbox(owned)==0) {
        ownedZero = true;
      }
      if ((dirtyFlags & 0x26L) != 0) {
          if (ownedZero) {
                  dirtyFlags |= 0x200L;
          }
          else {
                  dirtyFlags |= 0x100L;
          }
      }
    }
    if ((dirtyFlags & 0x28L) != 0) {
      // On a bean or full refresh (0x28) the nickname and device name are read; a null bean leaves
      // both null.
      if (bean != null) {
        // read bean.nickName
        beanNickName = bean.getNickName();
        // read bean.deviceName
        beanDeviceName = bean.getDeviceName();
      }


      // bean.nickName == null
      beanNickNameIsNull = beanNickName == null;
      if ((dirtyFlags & 0x28L) != 0) {
          if (beanNickNameIsNull) {
                  // Bit 0x80 marks that the product name is needed, so it is read only when the
                  // nickname is missing.
                  dirtyFlags |= 0x80L;
          }
          else {
                  dirtyFlags |= 0x40L;
          }
      }
      beanNickNameIsNullBeanProductName = beanNickNameIsNull;
    }
    if ((dirtyFlags & 0x80L) != 0) {
      if (bean != null) {
        // read bean.productName
        beanProductName = bean.getProductName();
      }


    }
    if ((dirtyFlags & 0x26L) != 0) {
      // the permission is only shown when owned is 0
      if (!ownedZero) {
        permission = "";
      }
    }
    // Example: nickname null with a product name set shows the product name; a set nickname wins
    // even if a product name exists; a null bean gives null in both views.
    if ((dirtyFlags & 0x28L) != 0) {
      if (beanNickNameIsNullBeanProductName) {
        beanProductNameBeanNickName = beanProductName;
      }
      else {
        beanProductNameBeanNickName = beanNickName;
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanProductNameBeanNickName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanDeviceName);
    }
    if ((dirtyFlags & 0x26L) != 0) {
      // Writes the possibly blanked permission, so owned 1 with a permission set still shows an
      // empty line.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, permission);
    }
    // 0x30 is base or full refresh, which pushes the controller into the title.
    if ((dirtyFlags & 0x30L) != 0) {
      this.title.setBase(base);
    }
    // Runs the title's own pending bindings in the same pass, after its controller has been set
    // above.
    executeBindingsOn(title);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
