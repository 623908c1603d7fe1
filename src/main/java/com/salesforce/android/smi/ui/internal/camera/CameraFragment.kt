/*
 * Shows a camera as a fully expanded bottom sheet with a live preview, and saves each photo as a
 * JPEG file named by timestamp, which it passes to the activity-scoped CommonViewModel. Once the
 * view exists, it waits for the preview to be attached, reads its display id and fetches the
 * camera provider. Only then does startCamera build the preview, capture and analysis use cases
 * and bind them to the fragment's lifecycle. startCamera runs again on each configuration change
 * and on each lens switch from CameraViewModel, and it rebuilds every use case each time. A
 * display listener keeps the capture and analysis rotation in step with the device, and a missing
 * camera permission on resume or any setup failure dismisses the sheet.
 */
package com.salesforce.android.smi.ui.internal.camera

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.salesforce.android.smi.common.internal.util.FileUtil
import com.salesforce.android.smi.ui.ConversationFragment
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.databinding.SmiCameraFragmentBinding
import com.salesforce.android.smi.ui.internal.common.CommonViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * The layout binding receives this fragment as cameraListener, so its controls call capturePhoto,
 * dismissCamera and startCamera through this interface.
 */
internal class CameraFragment : BottomSheetDialogFragment(), CameraListener {
    private var binding: SmiCameraFragmentBinding? = null
    private var previewView: PreviewView? = null
    private var executor: ExecutorService? = null
    private var imageCapture: ImageCapture? = null
    private var imageAnalyzer: ImageAnalysis? = null
    private var preview: Preview? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var camera: Camera? = null
    private val commonViewModel by activityViewModels<CommonViewModel>()
    /**
     * This stays -1 until the preview's post callback reads the real id, so rotation events that
     * arrive before then are ignored.
     */
    private var displayId: Int = -1
    private val logger = Logger.getLogger(TAG)
    private val cameraViewModel: CameraViewModel by viewModels()
    private val displayManager by lazy {
        requireContext().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    }
    private val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) {}

        // The block returns Unit when the fragment has no view, and only events for the preview's
        // own display change rotation.
        override fun onDisplayChanged(displayId: Int) = view?.let { view ->
            if (displayId == this@CameraFragment.displayId) {
                logger.log(Level.INFO, "Rotation changed: ${view.display.rotation}")
                // Only capture and analysis are retargeted; the preview keeps the rotation it was
                // given when startCamera last ran.
                imageCapture?.targetRotation = view.display.rotation
                imageAnalyzer?.targetRotation = view.display.rotation
            }
        } ?: Unit

        override fun onDisplayRemoved(displayId: Int) {}
    }

    override fun capturePhoto() {
        // Create output file to hold the image if directory exists otherwise create a directory.
        FileUtil.createDirectory(requireContext())

        // The file name is the current time down to the millisecond plus ".jpg", placed in the
        // messaging files directory created just above.
        val photoFile = File(
            FileUtil.getMessagingFilesPath(requireContext()),
            SimpleDateFormat(
                DATE_FORMAT,
                Locale.getDefault()
            ).format(System.currentTimeMillis()) + FILE_EXTENSION
        )

        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        // The directory and File object already exist at this point, but if startCamera has not
        // yet bound a capture use case, this returns without taking a picture.
        val imageCapture = imageCapture ?: return

        // The main executor means both callbacks, and so attachPhoto, run on the main thread.
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                // A failure is only logged, so nothing is attached and the sheet stays open.
                override fun onError(exc: ImageCaptureException) {
                    logger.log(Level.INFO, "Photo capture failed: $exc")
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    val savedUri = Uri.fromFile(photoFile)
                    logger.log(Level.INFO, "Photo capture succeeded: $savedUri")
                    // The sheet is not dismissed here, so any closing must come through
                    // dismissCamera.
                    commonViewModel.attachPhoto(photoFile)
                }
            })
    }

    override fun dismissCamera() {
        dismiss()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebinding picks the aspect ratio and rotation again for the new orientation. If the
        // provider future has not completed yet, startCamera fails and the sheet is dismissed.
        startCamera()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Show the bottom sheet fully expanded.
        dialog.setOnShowListener {
            (this.dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // viewLifecycleOwner lets the layout observe LiveData such as isSwitchEnabled and
        // lensFacing only while the view exists.
        binding = SmiCameraFragmentBinding.inflate(inflater, container, false).also { vb ->
            vb.viewModel = cameraViewModel
            vb.commonViewModel = commonViewModel
            vb.cameraListener = this
            vb.lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // This releases the executor created in onViewCreated and removes the listener registered
        // there.
        executor!!.shutdown()
        displayManager.unregisterDisplayListener(displayListener)
    }

    override fun onResume() {
        super.onResume()

        // The check runs on every resume, so if the permission is revoked while the app is in the
        // background, the sheet closes on return.
        if (!ConversationFragment.hasPermissions(
                requireContext(),
                ConversationFragment.CAMERA_PERMISSION
            )
        ) {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        previewView = view.findViewById(R.id.view_finder)
        executor = Executors.newSingleThreadExecutor()

        // With a null handler, display callbacks arrive on the calling thread's looper, which is
        // the main thread here.
        displayManager.registerDisplayListener(displayListener, null)
        // Kick off the on going camera initialization after the view is ready.
        previewView!!.post {
            displayId = previewView?.display?.displayId ?: -1
            val providerFuture = ProcessCameraProvider.getInstance(requireContext())
            // The listener runs on the main executor, so startCamera runs on the main thread.
            providerFuture.addListener({
                cameraProvider = providerFuture.get()
                startCamera()
            }, ContextCompat.getMainExecutor(requireContext()))
        }
    }

    override fun startCamera() {
        try {
            // This runs before the null check, so a missing provider still disables the switch
            // button.
            cameraViewModel.updateCameraSwitchButton(cameraProvider)
            // A null provider, for example after a configuration change that comes before the
            // future completes, goes to the catch block and dismisses the sheet.
            val provider = cameraProvider ?: throw IllegalStateException("Camera initialization failed.")
            val metrics = DisplayMetrics()
            requireActivity().resources.displayMetrics.also { metrics.setTo(it) }
            val width = metrics.widthPixels
            val height = metrics.heightPixels
            // For example, 1080x2400 gives a ratio of 2.22, which is 0.44 from 16:9 and 0.89 from
            // 4:3, so 16:9 is chosen; 1536x2048 gives exactly 1.33, so 4:3 is chosen.
            val ratio = max(width, height).toDouble() / min(width, height)
            val aspectRatio =
                if (abs(ratio - 4.0 / 3.0) <= abs(ratio - 16.0 / 9.0)) AspectRatio.RATIO_4_3 else AspectRatio.RATIO_16_9
            val rotation = previewView!!.display.rotation
            val cameraSelector =
                CameraSelector.Builder()
                    .requireLensFacing(cameraViewModel.lensFacing.value ?: CameraSelector.LENS_FACING_BACK)
                    .build()
            preview = Preview.Builder()
                .setTargetAspectRatio(aspectRatio)
                .setTargetRotation(rotation)
                .build()
            imageCapture = ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .setTargetAspectRatio(aspectRatio)
                .setTargetRotation(rotation)
                .build()
            imageAnalyzer = ImageAnalysis.Builder()
                .setTargetAspectRatio(aspectRatio)
                .setTargetRotation(rotation)
                .build()
            // Each call releases all previously bound use cases before binding the three new ones,
            // so a lens or ratio change replaces the whole set.
            provider.unbindAll()
            camera = provider.bindToLifecycle(
                this, cameraSelector, preview, imageCapture, imageAnalyzer
            )
            // The surface provider is attached after binding, so the preview starts showing frames
            // once this call completes.
            preview?.setSurfaceProvider(previewView!!.surfaceProvider)
        } catch (e: Exception) {
            logger.log(Level.WARNING, e.message)
            dismiss()
        }
    }

    companion object {
        private val TAG: String = CameraFragment::class.java.name

        const val FILE_EXTENSION = ".jpg"
        const val DATE_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"

        fun newInstance() = CameraFragment()
    }
}
