// Stand-in for the in-app messaging SDK's CameraListener (not served): what the camera view model and the
// camera sheet's buttons ask of the camera screen (CameraFragment implements it).
package com.salesforce.android.smi.ui.internal.camera

internal interface CameraListener {
    fun startCamera()
    fun capturePhoto()
    fun dismissCamera()
}
