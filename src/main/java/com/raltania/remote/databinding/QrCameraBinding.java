/*
 * Exposes the views of the qr_camera layout as typed fields: a camera preview surface, a
 * viewfinder overlay, a light image and an album row. The static inflate overloads build the
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that was
 * already inflated. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which does the work.
 */
package com.raltania.remote.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.R;
import com.raltania.remote.zxing.view.ViewfinderView;

public abstract class QrCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final LinearLayout lineAblum;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Receives views that the subclass has already looked up and cast; each field is final, so it
   * keeps pointing at the views of this one inflation.
   */
  protected QrCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLight, LinearLayout lineAblum, SurfaceView previewView,
      ViewfinderView viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLight = ivLight;
    this.lineAblum = lineAblum;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @NonNull
  public static QrCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<QrCameraBinding>inflateInternal(inflater, R.layout.qr_camera, root, attachToRoot, component);
  }

  @NonNull
  public static QrCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the root view gets no layout parameters from a container until
    // something adds it to one.
    return ViewDataBinding.<QrCameraBinding>inflateInternal(inflater, R.layout.qr_camera, null, false, component);
  }

  public static QrCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which layout the view is expected to come from; the result is then
    // cast to this type.
    return (QrCameraBinding)bind(component, view, R.layout.qr_camera);
  }
}
