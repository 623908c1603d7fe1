/*
 * Holds the lens the camera fragment should use and whether the lens-switch button is enabled,
 * both as LiveData that the layout binding observes. switchLens flips the lens and then asks the
 * listener to rebind, and CameraFragment.startCamera calls updateCameraSwitchButton on every bind.
 */
package com.salesforce.android.smi.ui.internal.camera

import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

internal class CameraViewModel : ViewModel() {
    private val _lensFacing = MutableLiveData(CameraSelector.LENS_FACING_BACK)
    val lensFacing: LiveData<Int> = _lensFacing
    private val _isSwitchEnabled = MutableLiveData(false)
    val isSwitchEnabled: LiveData<Boolean> = _isSwitchEnabled

    private fun hasBackCamera(cameraProvider: ProcessCameraProvider?) = cameraProvider?.hasCamera(
        CameraSelector.DEFAULT_BACK_CAMERA
    ) ?: false

    private fun hasFrontCamera(cameraProvider: ProcessCameraProvider?) = cameraProvider?.hasCamera(
        CameraSelector.DEFAULT_FRONT_CAMERA
    ) ?: false

    /**
     * Only BACK becomes FRONT; FRONT and null both become BACK. The value is set synchronously, so
     * startCamera reads the new lens.
     */
    fun switchLens(cameraListener: CameraListener) {
        _lensFacing.value = if (lensFacing.value == CameraSelector.LENS_FACING_BACK) {
            CameraSelector.LENS_FACING_FRONT
        } else {
            CameraSelector.LENS_FACING_BACK
        }
        cameraListener.startCamera()
    }

    /**
     * The button is enabled only when a provider exists and reports both a back and a front
     * camera; a null provider or CameraInfoUnavailableException disables it.
     */
    fun updateCameraSwitchButton(cameraProvider: ProcessCameraProvider?) {
        @Suppress("TooGenericExceptionCaught", "SwallowedException")
        try {
            _isSwitchEnabled.value = hasBackCamera(cameraProvider) &&
                hasFrontCamera(cameraProvider)
        } catch (e: CameraInfoUnavailableException) {
            _isSwitchEnabled.value = false
        }
    }
}
