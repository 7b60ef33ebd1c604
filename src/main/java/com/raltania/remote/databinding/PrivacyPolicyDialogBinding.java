/*
 * Holds the three TextViews of R.layout.privacy_policy_dialog, tvAgree, tvLater and tvPrivacy, as
 * final public fields, so callers reach them without findViewById. inflate creates the views
 * together with the binding, and bind wraps a tree inflated earlier. Each overload without a
 * component forwards DataBindingUtil's default component to the deprecated overload that does the
 * work.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;

public abstract class PrivacyPolicyDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Parameters follow alphabetical field order, not the slot order used by the subclass, which
   * reorders them when it casts.
   */
  protected PrivacyPolicyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAgree, TextView tvLater, TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvLater = tvLater;
    this.tvPrivacy = tvPrivacy;
  }

  @NonNull
  public static PrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return ViewDataBinding.<PrivacyPolicyDialogBinding>inflateInternal(inflater, R.layout.privacy_policy_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrivacyPolicyDialogBinding>inflateInternal(inflater, R.layout.privacy_policy_dialog, null, false, component);
  }

  public static PrivacyPolicyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacyPolicyDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PrivacyPolicyDialogBinding)bind(component, view, R.layout.privacy_policy_dialog);
  }
}
