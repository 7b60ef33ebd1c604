/*
 * Makes the activity_my layout show the user's name, phone, country and email, and handles taps on
 * two rows. Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes a snapshot of the flags and updates only the views whose bit mask
 * matches. The two click listeners are created once and are only attached on a full refresh. When
 * tapped, they route through _internalCallbackOnClick by source id and call the current controller
 * if one is set. Base values go down into the included title binding.
 */
package com.raltania.remote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltania.remote.BR;
import com.raltania.remote.R;
import com.raltania.remote.base.BaseCtrl;
import com.raltania.remote.ui.user.ctrl.MyCtrl;

public class ActivityMyBindingImpl extends ActivityMyBinding implements com.raltania.remote.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are 9 slots: the root LinearLayout is slot 0 and holds the include, the title
        // binding is slot 7, and iv_head is slot 8; slots 1 to 6 are the bound views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[]{"common_title"},
                new int[]{7},
                new int[]{R.layout.common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    /**
     * mCallback77 carries source id 1 and is attached to mboundView1; mCallback78 carries id 2 and
     * is attached to mboundView2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback77;

    // state
    private long mDirtyFlags = -1L;
    // Constructor
    public ActivityMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[8]
                , (CommonTitleBinding) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new com.raltania.remote.generated.callback.OnClickListener(this, 2);
        mCallback77 = new com.raltania.remote.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the full-refresh bit, and every mask tested in executeBindings includes it,
            // so this pass sets every view and listener.
            mDirtyFlags = 0x80L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The numbers are BR ids: 5 country, 7 ctrl, 36 userName, 28 phone, 15 email and 2 base.
        // An unknown id returns false, and a value of the wrong type throws ClassCastException at
        // its cast.
        if (5 == variableId) {
            setCountry((String) variable);
        } else if (7 == variableId) {
            setCtrl((MyCtrl) variable);
        } else if (36 == variableId) {
            setUserName((String) variable);
        } else if (28 == variableId) {
            setPhone((String) variable);
        } else if (15 == variableId) {
            setEmail((String) variable);
        } else if (2 == variableId) {
            setBase((BaseCtrl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCountry(@Nullable String Country) {
        // Bits used by the setters: 0x2 country, 0x4 ctrl, 0x8 userName, 0x10 phone, 0x20 email
        // and 0x40 base; 0x1 is set when the title binding changes.
        this.mCountry = Country;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setCtrl(@Nullable MyCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized (this) {
            // No mask in executeBindings tests 0x4, because the click callbacks read mCtrl when
            // they run instead of reading it during binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setUserName(@Nullable String UserName) {
        this.mUserName = UserName;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setPhone(@Nullable String Phone) {
        this.mPhone = Phone;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setEmail(@Nullable String Email) {
        this.mEmail = Email;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setBase(@Nullable BaseCtrl Base) {
        this.mBase = Base;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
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
            case 0:
                return onChangeTitle((CommonTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(CommonTitleBinding Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countryMboundView5 = null;
        com.raltania.remote.ui.user.ctrl.MyCtrl ctrl = mCtrl;
        java.lang.String userName = mUserName;
        java.lang.String phone = mPhone;
        java.lang.String email = mEmail;
        com.raltania.remote.base.BaseCtrl base = mBase;
        java.lang.String country = mCountry;
        boolean countryJavaLangObjectNull = false;

        // 0x82 means the country changed or a full refresh is due.
        if ((dirtyFlags & 0x82L) != 0) {

            countryJavaLangObjectNull = (country) == (null);
            if ((dirtyFlags & 0x82L) != 0) {
                if (countryJavaLangObjectNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }

        if ((dirtyFlags & 0x82L) != 0) {
            // read country != null ? country : "None"
            countryMboundView5 = countryJavaLangObjectNull ? ("None") : (country);
        }
        // Listeners are attached only on a full refresh; they stay in place afterwards and look up
        // the current controller at click time.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView1.setOnClickListener(mCallback77);
            this.mboundView2.setOnClickListener(mCallback78);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userName);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, phone);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, countryMboundView5);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, email);
        }
        // 0xc0 covers a base change or a full refresh, and pushes base into the included title
        // binding.
        if ((dirtyFlags & 0xc0L) != 0) {
            title.setBase(base);
        }
        // This runs every time, so the title's own pending changes are applied after its base is
        // set.
        executeBindingsOn(title);
    }

    // callback impls
    private void _internalCallbackOnClick0(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ctrl
        com.raltania.remote.ui.user.ctrl.MyCtrl ctrl = mCtrl;
        // ctrl != null
        boolean ctrlJavaLangObjectNull = false;


        // Despite its name, this flag holds ctrl != null, so a tap with no controller set does
        // nothing.
        ctrlJavaLangObjectNull = (ctrl) != (null);
        if (ctrlJavaLangObjectNull) {
            ctrl.head();
        }
    }

    private void _internalCallbackOnClick1(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ctrl
        com.raltania.remote.ui.user.ctrl.MyCtrl ctrl = mCtrl;
        // ctrl != null
        boolean ctrlJavaLangObjectNull = false;


        ctrlJavaLangObjectNull = (ctrl) != (null);
        if (ctrlJavaLangObjectNull) {
            ctrl.name();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source id 1 runs head() and id 2 runs name(); any other id is ignored.
        switch (sourceId) {
            case 1: {
                _internalCallbackOnClick0(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
        }
    }
}
