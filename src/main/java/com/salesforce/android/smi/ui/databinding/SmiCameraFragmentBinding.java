/*
 * Exposes the camera screen's views as typed fields and holds four variables: the bottom sheet
 * dialog hosting the screen, the camera view model, the shared common view model and the camera
 * listener. Instances come from the static inflate overloads for R.layout.smi_camera_fragment or
 * from bind on an already inflated view. The shorter overloads supply the default binding
 * component. Each variable has an abstract setter, which the concrete subclass implements to store
 * the value in its public m-field, mark it dirty and request a rebind, and a final getter that
 * returns that field.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.camera.CameraListener;
import com.salesforce.android.smi.ui.internal.camera.CameraViewModel;
import com.salesforce.android.smi.ui.internal.common.CommonViewModel;

public abstract class SmiCameraFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cameraButtonContainer;

  @NonNull
  public final ImageButton cameraCaptureButton;

  @NonNull
  public final ImageButton cameraDismissButton;

  @NonNull
  public final ImageButton cameraGalleryButton;

  @NonNull
  public final ImageButton cameraSwitchButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * The subclass uses this to size the container. It is null until setDialog runs.
   */
  public BottomSheetDialog mDialog;

  /**
   * Its switch-enabled LiveData decides whether the lens switch button is clickable, and its
   * switchLens handles that button.
   */
  public CameraViewModel mViewModel;

  public CommonViewModel mCommonViewModel;

  /**
   * This is the target of the dismiss and capture buttons and the argument passed to switchLens.
   * While it is null, clicks on dismiss or capture do nothing.
   */
  public CameraListener mCameraListener;

  public SmiCameraFragmentBinding(Object _bindingComponent, View _root,
      ConstraintLayout cameraButtonContainer, ImageButton cameraCaptureButton,
      ImageButton cameraDismissButton, ImageButton cameraGalleryButton,
      ImageButton cameraSwitchButton, ConstraintLayout container, PreviewView viewFinder) {
    // The count of 1 reserves one observed local field, which the subclass uses for the view
    // model's switch-enabled LiveData.
    super(_bindingComponent, _root, 1);
    this.cameraButtonContainer = cameraButtonContainer;
    this.cameraCaptureButton = cameraCaptureButton;
    this.cameraDismissButton = cameraDismissButton;
    this.cameraGalleryButton = cameraGalleryButton;
    this.cameraSwitchButton = cameraSwitchButton;
    this.container = container;
    this.viewFinder = viewFinder;
  }

  public abstract void setDialog(@Nullable BottomSheetDialog dialog);

  @Nullable
  public final BottomSheetDialog getDialog() {
    return mDialog;
  }

  public abstract void setViewModel(@Nullable CameraViewModel viewModel);

  @Nullable
  public final CameraViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCommonViewModel(@Nullable CommonViewModel commonViewModel);

  @Nullable
  public final CommonViewModel getCommonViewModel() {
    return mCommonViewModel;
  }

  public abstract void setCameraListener(@Nullable CameraListener cameraListener);

  @Nullable
  public final CameraListener getCameraListener() {
    return mCameraListener;
  }

  @NonNull
  public static SmiCameraFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates the view with no parent and without
    // attaching it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // The deprecated overloads take the binding component typed as Object.
  @Deprecated
  @NonNull
  public static SmiCameraFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmiCameraFragmentBinding>inflateInternal(inflater, R.layout.smi_camera_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SmiCameraFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiCameraFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SmiCameraFragmentBinding>inflateInternal(inflater, R.layout.smi_camera_fragment, null, false, component);
  }

  public static SmiCameraFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiCameraFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from smi_camera_fragment.
    return (SmiCameraFragmentBinding)bind(component, view, R.layout.smi_camera_fragment);
  }
}
