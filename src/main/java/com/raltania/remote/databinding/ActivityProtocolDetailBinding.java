/*
 * Gives typed access to the activity_protocol_detail layout: the included title binding, the web
 * view and a bindable BaseCtrl. Every static inflate and bind overload resolves to
 * R.layout.activity_protocol_detail, and the overloads without a component use DataBindingUtil's
 * default component. The concrete subclass ActivityProtocolDetailBindingImpl maps the views,
 * implements setBase and passes the value on to the title.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseCtrl;
import com.raltania.remote.databinding.CommonTitleBinding;

/**
 * Binding for activity_protocol_detail: an included common_title over a web view.
 */
public abstract class ActivityProtocolDetailBinding extends ViewDataBinding {
  /**
   * Child binding for the included common_title layout. The constructor registers it with
   * setContainedBinding, so this binding treats it as a child rather than a plain view.
   */
  @NonNull
  public final CommonTitleBinding title;

  @NonNull
  public final WebView web;

  /**
   * Only getBase reads this field here. The subclass setBase writes it and marks it dirty, so the
   * next binding pass hands it to title.
   */
  @Bindable
  protected BaseCtrl mBase;

  protected ActivityProtocolDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleBinding title, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    // This must come after the field assignment, because it registers this.title. Before that line
    // the field is still null.
    setContainedBinding(this.title);
    this.web = web;
  }

  public abstract void setBase(@Nullable BaseCtrl base);

  @Nullable
  public BaseCtrl getBase() {
    return mBase;
  }

  @NonNull
  public static ActivityProtocolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProtocolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it only when attachToRoot is true. The subclass
    // constructor then maps the resulting views.
    return ViewDataBinding.<ActivityProtocolDetailBinding>inflateInternal(inflater, R.layout.activity_protocol_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProtocolDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProtocolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false. LayoutInflater therefore applies no parent
    // layout params, and the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityProtocolDetailBinding>inflateInternal(inflater, R.layout.activity_protocol_detail, null, false, component);
  }

  public static ActivityProtocolDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProtocolDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from activity_protocol_detail, then casts the result
    // to this type.
    return (ActivityProtocolDetailBinding)bind(component, view, R.layout.activity_protocol_detail);
  }
}
