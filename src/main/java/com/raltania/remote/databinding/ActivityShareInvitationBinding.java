/*
 * Abstract binding holder for the share-invitation screen layout. It exposes the included title
 * bar binding and a content text view as final fields, and it keeps one bindable variable, base. A
 * concrete subclass implements that variable's setter. The static inflate overloads build the tree
 * from R.layout.activity_share_invitation through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseCtrl;

public abstract class ActivityShareInvitationBinding extends ViewDataBinding {

    @NonNull
    public final CommonTitleBinding title;

    @NonNull
    public final TextView tvContent;

    @Bindable
    protected BaseCtrl mBase;

    protected ActivityShareInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitleBinding title, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        // Registers the title as a child binding right after it is assigned, so the subclass can
        // pass invalidation and lifecycle owner down to it.
        setContainedBinding(this.title);
        this.tvContent = tvContent;
    }

    /**
     * The implementation marks the base bit and requests a rebind, and the value also reaches the
     * title bar on the next pass.
     */
    public abstract void setBase(@Nullable BaseCtrl base);

    @Nullable
    public BaseCtrl getBase() {
        return mBase;
    }

    @NonNull
    public static ActivityShareInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShareInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root or only takes layout
        // params from it.
        return ViewDataBinding.<ActivityShareInvitationBinding>inflateInternal(inflater, R.layout.activity_share_invitation, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityShareInvitationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShareInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree whose root layout_*
        // attributes have no parent to resolve against.
        return ViewDataBinding.<ActivityShareInvitationBinding>inflateInternal(inflater, R.layout.activity_share_invitation, null, false, component);
    }
    public static ActivityShareInvitationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShareInvitationBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_share_invitation and narrows the shared bind
        // result to this type.
        return (ActivityShareInvitationBinding)bind(component, view, R.layout.activity_share_invitation);
    }
}
