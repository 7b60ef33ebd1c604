/*
 * Abstract binding holder for the share-detail screen layout. It exposes three views as final
 * fields: the round head image, the pull-to-load device list and the included title bar binding.
 * It also keeps three bindable variables (alias, lineHead, base), and the concrete subclass
 * implements their setters. The static inflate overloads build the view tree from
 * R.layout.activity_share_detail through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Getters only return the stored field, so they show the
 * last value given to a setter.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseCtrl;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityShareDetailBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final PullLoadMoreRecyclerView lvDevice;

    @NonNull
    public final CommonTitleBinding title;

    @Bindable
    protected String mAlias;

    @Bindable
    protected Boolean mLineHead;

    @Bindable
    protected BaseCtrl mBase;

    protected ActivityShareDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView ivHead, PullLoadMoreRecyclerView lvDevice, CommonTitleBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.lvDevice = lvDevice;
        this.title = title;
        // Registers the included title binding as a child of this one, so it is no longer a
        // standalone binding. The subclass relies on this when it forwards invalidation, lifecycle
        // owner and execution to it.
        setContainedBinding(this.title);
    }

    /**
     * The implementation stores the value, marks its dirty bit, notifies the property id and
     * requests a rebind. The view is therefore updated on the next binding pass, not inside this
     * call.
     */
    public abstract void setAlias(@Nullable String alias);

    @Nullable
    public String getAlias() {
        return mAlias;
    }

    public abstract void setLineHead(@Nullable Boolean lineHead);

    @Nullable
    public Boolean getLineHead() {
        return mLineHead;
    }

    public abstract void setBase(@Nullable BaseCtrl base);

    @Nullable
    public BaseCtrl getBase() {
        return mBase;
    }

    @NonNull
    public static ActivityShareDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        // Delegates to the component overload with the default component, so both overloads
        // inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShareDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false and root is non-null, root only supplies layout params. When
        // attachToRoot is true, the inflated tree is added to root.
        return ViewDataBinding.<ActivityShareDetailBinding>inflateInternal(inflater, R.layout.activity_share_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityShareDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShareDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root view's layout_* attributes have no parent to
        // resolve against and the tree is left detached.
        return ViewDataBinding.<ActivityShareDetailBinding>inflateInternal(inflater, R.layout.activity_share_detail, null, false, component);
    }
    public static ActivityShareDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShareDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view already inflated from activity_share_detail;
        // the cast narrows the shared bind result to this type.
        return (ActivityShareDetailBinding)bind(component, view, R.layout.activity_share_detail);
    }
}
