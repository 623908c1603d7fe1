/*
 * Concrete camera screen binding: it maps the seven inflated views, creates one click callback per
 * button and wires them to the camera listener and view models. It keeps the lens switch button's
 * clickability in step with the view model's switch-enabled LiveData. Setters and setVariable
 * store a variable and set its dirty bit, a LiveData change sets bit 0x1 through onFieldChange,
 * and invalidateAll sets bit 0x20. executeBindings takes and clears the bits under the lock and
 * reruns only the steps whose mask they hit. Button clicks come back through
 * _internalCallbackOnClick with the source id each callback was built with.
 */
package com.salesforce.android.smi.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.generated.callback.OnClickListener;

public class SmiCameraFragmentBindingImpl extends SmiCameraFragmentBinding implements com.salesforce.android.smi.ui.generated.callback.OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The preview and the button container have no binding expressions, so they are found by
        // id at indexes 5 and 6 of the seven-slot array.
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.view_finder, 5);
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.camera_button_container, 6);
    }
    public final OnClickListener mCallback20;
    public final OnClickListener mCallback18;
    public final OnClickListener mCallback19;
    public final OnClickListener mCallback17;

    public SmiCameraFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private SmiCameraFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.camera.view.PreviewView) bindings[5]
            );
        // Removes the tags that mapBindings used to locate the bound views.
        this.cameraCaptureButton.setTag(null);
        this.cameraDismissButton.setTag(null);
        this.cameraGalleryButton.setTag(null);
        this.cameraSwitchButton.setTag(null);
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each callback carries a source id that _internalCallbackOnClick switches on: 1 for
        // dismiss, 2 for gallery, 3 for capture and 4 for the lens switch, as wired in
        // executeBindings.
        mCallback20 = new com.salesforce.android.smi.ui.generated.callback.OnClickListener(this, 4);
        mCallback18 = new com.salesforce.android.smi.ui.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.salesforce.android.smi.ui.generated.callback.OnClickListener(this, 3);
        mCallback17 = new com.salesforce.android.smi.ui.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones starting value with only the full-invalidate bit 0x20, so the
        // first pass sets the listeners and every binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids fall through to false and leave all state untouched.
        if (BR.dialog == variableId) {
            setDialog((com.google.android.material.bottomsheet.BottomSheetDialog) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.salesforce.android.smi.ui.internal.camera.CameraViewModel) variable);
        }
        else if (BR.commonViewModel == variableId) {
            setCommonViewModel((com.salesforce.android.smi.ui.internal.common.CommonViewModel) variable);
        }
        else if (BR.cameraListener == variableId) {
            setCameraListener((com.salesforce.android.smi.ui.internal.camera.CameraListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDialog(@Nullable com.google.android.material.bottomsheet.BottomSheetDialog Dialog) {
        // Each setter stores the value first, then sets its own bit under the lock, notifies
        // observers of this binding and schedules a pass. The bits are 0x2 for dialog, 0x4 for the
        // view model, 0x8 for the common view model and 0x10 for the listener.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable com.salesforce.android.smi.ui.internal.camera.CameraViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public final void setCommonViewModel(@Nullable com.salesforce.android.smi.ui.internal.common.CommonViewModel CommonViewModel) {
        this.mCommonViewModel = CommonViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.commonViewModel);
        super.requestRebind();
    }
    @Override
    public final void setCameraListener(@Nullable com.salesforce.android.smi.ui.internal.camera.CameraListener CameraListener) {
        this.mCameraListener = CameraListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.cameraListener);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewModel.isSwitchEnabled()
        if (localFieldId != 0) {
            return false;
        }
        // A LiveData change reports BR._all. Setting bit 0x1 and returning true makes the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = mDialog;
        boolean viewModelSwitchEnabledBoolean = false;
        com.salesforce.android.smi.ui.internal.camera.CameraViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSwitchEnabled = null;

        // Mask 0x25 covers the LiveData bit 0x1, the view model bit 0x4 and the full bit 0x20.
        // When the view model changes, the registration for local field 0 moves to the new view
        // model's LiveData, or is dropped when the view model is null.
        if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    viewModelSwitchEnabled = viewModel.isSwitchEnabled();
                }
            updateLiveDataRegistration(0, viewModelSwitchEnabled);
            // safeUnbox turns a null LiveData or a null value into false, so the switch button
            // stays unclickable until the view model reports true.
            viewModelSwitchEnabledBoolean = safeUnbox(viewModelSwitchEnabled != null ? viewModelSwitchEnabled.getValue() : null);
        }
        // The click listeners depend on no variable, so they are set only on a full invalidate.
        // The callbacks read the current variables at click time instead.
        if ((dirtyFlags & 0x20L) != 0) {
            this.cameraCaptureButton.setOnClickListener(mCallback19);
            this.cameraDismissButton.setOnClickListener(mCallback17);
            this.cameraGalleryButton.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Sets the switch listener and sets clickability from the LiveData value. For example,
            // a value of false leaves the listener attached but makes the button not clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.cameraSwitchButton, mCallback20, viewModelSwitchEnabledBoolean);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Runs on a dialog change or a full invalidate, and a null dialog is passed through as
            // is.
            com.salesforce.android.smi.ui.internal.common.DialogBindingAdapters.determineCameraHeight(this.container, dialog);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case does nothing when the object it would call is null, and ids other than 1 to 4
        // are ignored.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                com.salesforce.android.smi.ui.internal.camera.CameraViewModel viewModel = mViewModel;
                com.salesforce.android.smi.ui.internal.camera.CameraListener cameraListener = mCameraListener;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The listener is passed even when it is null, because only the view model is
                    // checked.
                    viewModel.switchLens(cameraListener);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.salesforce.android.smi.ui.internal.common.CommonViewModel commonViewModel = mCommonViewModel;
                boolean commonViewModelJavaLangObjectNull = false;
                commonViewModelJavaLangObjectNull = (commonViewModel) != (null);
                if (commonViewModelJavaLangObjectNull) {
                    commonViewModel.openGallery();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.salesforce.android.smi.ui.internal.camera.CameraListener cameraListener = mCameraListener;
                boolean cameraListenerJavaLangObjectNull = false;
                cameraListenerJavaLangObjectNull = (cameraListener) != (null);
                if (cameraListenerJavaLangObjectNull) {
                    cameraListener.capturePhoto();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.salesforce.android.smi.ui.internal.camera.CameraListener cameraListener = mCameraListener;
                boolean cameraListenerJavaLangObjectNull = false;
                cameraListenerJavaLangObjectNull = (cameraListener) != (null);
                if (cameraListenerJavaLangObjectNull) {
                    cameraListener.dismissCamera();
                }
                break;
            }
        }
    }
    /**
     * All bits are set at construction until invalidateAll narrows the value to 0x20. Each pass
     * starts by clearing it to 0.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSwitchEnabled()
        flag 1 (0x2L): dialog
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): commonViewModel
        flag 4 (0x10L): cameraListener
        flag 5 (0x20L): null
    flag mapping end*/
}
