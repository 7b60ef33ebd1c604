/*
 * Abstract binding holder for the share-records screen layout, which has no bindable variables. It
 * only exposes eight views found by id: two tab rows (share and accept), each with a text label
 * and an indicator view, plus a clear text and a content container. The static inflate overloads
 * build the tree from R.layout.activity_share_records through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap a view that is already inflated. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). Callers work with these fields directly, because no
 * binding pass writes anything into them.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;

public abstract class ActivityShareRecordsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final LinearLayout lineAccept;

    @NonNull
    public final LinearLayout lineShare;

    @NonNull
    public final TextView tvAccept;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final View vAccept;

    @NonNull
    public final View vShare;

    /**
     * Stores the views in the order the subclass passes them. No contained binding is registered,
     * since this layout includes no other layout.
     */
    protected ActivityShareRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout content, LinearLayout lineAccept, LinearLayout lineShare, TextView tvAccept, TextView tvClear, TextView tvShare, View vAccept, View vShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.lineAccept = lineAccept;
        this.lineShare = lineShare;
        this.tvAccept = tvAccept;
        this.tvClear = tvClear;
        this.tvShare = tvShare;
        this.vAccept = vAccept;
        this.vShare = vShare;
    }

    @NonNull
    public static ActivityShareRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        // Same layout and inflation path as the four-argument overload, using the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShareRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the tree is added to root or only takes layout params from
        // it.
        return ViewDataBinding.<ActivityShareRecordsBinding>inflateInternal(inflater, R.layout.activity_share_records, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityShareRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShareRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, returning a detached tree for the caller
        // to place.
        return ViewDataBinding.<ActivityShareRecordsBinding>inflateInternal(inflater, R.layout.activity_share_records, null, false, component);
    }
    public static ActivityShareRecordsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShareRecordsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_share_records and casts the shared bind
        // result to this type.
        return (ActivityShareRecordsBinding)bind(component, view, R.layout.activity_share_records);
    }
}
