/*
 * Binds the crop detail screen: it copies three text fields from a MyCropModel into four
 * TextViews, wires five clickable views to MyCropCtrl actions, and passes a BaseCtrl down to the
 * included title bar. Each setter records which input changed as a bit in mDirtyFlags and asks for
 * a rebind. executeBindings later takes that bit set under the lock, clears it, and updates only
 * the views that depend on the changed inputs. Bit 0x10 means a full refresh, which the
 * constructor requests. Clicks go through _internalCallbackOnClick, which reads the current
 * controller when the click happens.
 */
package com.raltania.remote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.raltania.remote.R;
import com.raltania.remote.generated.callback.OnClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityMyCropBindingImpl extends ActivityMyCropBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout maps to 15 binding slots; slot 0, the root, includes common_title, and that
        // binding lands in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"common_title"},
                new int[]{10}, new int[]{R.layout.common_title});
        // Views that have an id but no expressions get slots 11 to 14, so the base class can still
        // hand them to the super constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_pic, 11);
        sViewsWithIds.put(R.id.tv_plant_time, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.tv_day, 14);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    private final View.OnClickListener mCallback81;
    private final View.OnClickListener mCallback79;
    private final View.OnClickListener mCallback82;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to the
     * full-refresh bit 0x10.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallback80;
    private final View.OnClickListener mCallback83;

    public ActivityMyCropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 15-slot array that the private
        // constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityMyCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the title binding is watched as local field
        // 0, see onFieldChange. Slots 6 and 9 are tvName and tvPicked.
        super(bindingComponent, root, 1
                , (CircleImageView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (com.raltania.remote.databinding.CommonTitleBinding) bindings[10]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[12]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker the layout placed on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvName.setTag(null);
        this.tvPicked.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new OnClickListener(this, 1);
        mCallback82 = new OnClickListener(this, 4);
        mCallback80 = new OnClickListener(this, 2);
        mCallback83 = new OnClickListener(this, 5);
        mCallback81 = new OnClickListener(this, 3);
        // Schedules the first pass, so texts and listeners are set even if no variable is ever
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the full-refresh bit 0x10 is part of every mask
            // that executeBindings tests (0x14, 0x10 and 0x18).
            mDirtyFlags = 0x10L;
        }
        // The included title bar keeps its own dirty state, so it must be invalidated separately.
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
        // Pending work in the included title counts as well, since executeBindings ends by running
        // it.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell that the variable does not belong to
        // this layout.
        if (7 == variableId) {
            setCtrl((com.raltania.remote.ui.ctrl.MyCropCtrl) variable);
        } else if (6 == variableId) {
            setCrop((com.raltania.remote.model.MyCropModel) variable);
        } else if (2 == variableId) {
            setBase((com.raltania.remote.base.BaseCtrl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCtrl(@Nullable com.raltania.remote.ui.ctrl.MyCropCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized (this) {
            // No view reads the controller during binding. The bit only makes hasPendingBindings
            // true, and the click handlers pick up the new controller when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setCrop(@Nullable com.raltania.remote.model.MyCropModel Crop) {
        this.mCrop = Crop;
        synchronized (this) {
            // Bit 0x4 falls inside mask 0x14, so the next pass rewrites the four crop texts but
            // leaves the listeners and the title alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setBase(@Nullable com.raltania.remote.base.BaseCtrl Base) {
        this.mBase = Base;
        synchronized (this) {
            // Bit 0x8 falls inside mask 0x18, so the next pass hands the new base to the title
            // binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title gets the same lifecycle owner as this binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0, the title binding, is observed; any other id is ignored.
                return onChangeTitle((com.raltania.remote.databinding.CommonTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(com.raltania.remote.databinding.CommonTitleBinding Title, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // A change to field 0 of the title binding marks bit 0x1, and returning true
                    // reports the change as relevant. No branch in executeBindings tests this bit
                    // by itself.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter that runs during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // crop.botany_nickname
        java.lang.String cropBotanyNickname = null;
        // crop
        com.raltania.remote.model.MyCropModel crop = mCrop;
        // crop.introduce
        java.lang.String cropIntroduce = null;
        // ctrl
        com.raltania.remote.ui.ctrl.MyCropCtrl ctrl = mCtrl;
        // crop.botany_name
        java.lang.String cropBotanyName = null;
        // base
        com.raltania.remote.base.BaseCtrl base = mBase;
        // crop.botany_nickname == null
        boolean cropBotanyNicknameNull = false;
        // crop.botany_name == null
        boolean cropBotanyNameNull = false;
        // crop.introduce == null
        boolean cropIntroduceNull = false;

        // Example: after setCrop alone, dirtyFlags is 0x4, and 0x4 & 0x14 is nonzero, so the
        // fields are read. If crop is null, all three strings stay null and every null flag
        // becomes true.
        if ((dirtyFlags & 0x14L) != 0) {
            if (crop != null) {
                // read crop.botany_nickname
                cropBotanyNickname = crop.botany_nickname;
                // read crop.botany_name
                cropBotanyName = crop.botany_name;
                // read crop.introduce
                cropIntroduce = crop.introduce;
            }
            cropBotanyNicknameNull = cropBotanyNickname == null;
            cropBotanyNameNull = cropBotanyName == null;
            cropIntroduceNull = cropIntroduce == null;
            if ((dirtyFlags & 0x14L) != 0) {
                if (cropBotanyNicknameNull) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (cropBotanyNameNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (cropIntroduceNull) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }

        java.lang.String cropBotanyNicknameText = null;
        java.lang.String cropBotanyNameText = null;
        java.lang.String cropIntroduceText = null;

        if ((dirtyFlags & 0x14L) != 0) {
            // missing values are shown as empty text
            cropBotanyNicknameText = ((cropBotanyNicknameNull) ? ("") : (cropBotanyNickname));
            cropBotanyNameText = ((cropBotanyNameNull) ? ("") : (cropBotanyName));
            cropIntroduceText = ((cropIntroduceNull) ? ("") : (cropIntroduce));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, cropBotanyNicknameText);
            TextViewBindingAdapter.setText(this.mboundView2, cropBotanyNameText);
            TextViewBindingAdapter.setText(this.mboundView4, cropIntroduceText);
            // tvName shows the same nickname text as mboundView1.
            TextViewBindingAdapter.setText(this.tvName, cropBotanyNicknameText);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full refresh, because their targets never change;
            // each reads mCtrl when clicked.
            this.mboundView3.setOnClickListener(mCallback79);
            this.mboundView5.setOnClickListener(mCallback80);
            this.mboundView7.setOnClickListener(mCallback81);
            this.mboundView8.setOnClickListener(mCallback82);
            this.tvPicked.setOnClickListener(mCallback83);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs after setBase or a full refresh; a null base is passed through unchanged.
            this.title.setBase(base);
        }
        // The included title's pending bindings run after this layout's own, so both update in the
        // same pass.
        executeBindingsOn(title);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Each case reads mCtrl at click time and does nothing when no controller is set, so a
            // click before setCtrl is dropped.
            case 1:
                {
                    // ctrl  != null
                    boolean ctrlJavaLangObjectNull1 = false;
                    // ctrl
                    com.raltania.remote.ui.ctrl.MyCropCtrl ctrl1 = mCtrl;

                    ctrlJavaLangObjectNull1 = (ctrl1) != (null);
                    if (ctrlJavaLangObjectNull1) {


                        ctrl1.more();
                    }
                    break;
                }
            case 2:
                {
                    // ctrl  != null
                    boolean ctrlJavaLangObjectNull2 = false;
                    // ctrl
                    com.raltania.remote.ui.ctrl.MyCropCtrl ctrl2 = mCtrl;

                    ctrlJavaLangObjectNull2 = (ctrl2) != (null);
                    if (ctrlJavaLangObjectNull2) {


                        ctrl2.name();
                    }
                    break;
                }
            case 3:
                {
                    // ctrl  != null
                    boolean ctrlJavaLangObjectNull3 = false;
                    // ctrl
                    com.raltania.remote.ui.ctrl.MyCropCtrl ctrl3 = mCtrl;

                    ctrlJavaLangObjectNull3 = (ctrl3) != (null);
                    if (ctrlJavaLangObjectNull3) {


                        ctrl3.plantTime();
                    }
                    break;
                }
            case 4:
                {
                    // ctrl  != null
                    boolean ctrlJavaLangObjectNull4 = false;
                    // ctrl
                    com.raltania.remote.ui.ctrl.MyCropCtrl ctrl4 = mCtrl;

                    ctrlJavaLangObjectNull4 = (ctrl4) != (null);
                    if (ctrlJavaLangObjectNull4) {


                        ctrl4.add();
                    }
                    break;
                }
            case 5:
                {
                    // ctrl  != null
                    boolean ctrlJavaLangObjectNull5 = false;
                    // ctrl
                    com.raltania.remote.ui.ctrl.MyCropCtrl ctrl5 = mCtrl;

                    ctrlJavaLangObjectNull5 = (ctrl5) != (null);
                    if (ctrlJavaLangObjectNull5) {


                        ctrl5.picked();
                    }
                    break;
                }
        }
    }
}
