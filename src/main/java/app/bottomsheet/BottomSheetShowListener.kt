package app.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.salesforce.android.smi.ui.internal.camera.CameraFragment
import com.cymenex.zego.coreui.R

/**
 * Listener run when a dialog is shown: index 0 hands the bottom sheet dialog to a camera
 * fragment, any other index expands the bottom sheet of the given dialog.
 */
class BottomSheetShowListener(private val listener: View.OnCreateContextMenuListener, private val index: Int): DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        when {
            // Needs listener to be a Dialog, or the cast throws ClassCastException.
            index != 0 -> {
                // first getting the bottom sheet
                val bottomSheet = (listener as Dialog).findViewById<View>(R.id.design_bottom_sheet)

                // BottomSheetBehavior.from throws IllegalArgumentException if the view has no
                // BottomSheetBehavior.
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // For example, root height 2000 px minus margin_80 of 240 px gives a peek height
                // of 1760 px.
                val size = (bottomSheet.rootView.height - bottomSheet.context.resources.getDimensionPixelSize(R.dimen.margin_80))
                behavior.peekHeight = size



            }
            else -> {
                // Needs a CameraFragment listener and a non-null BottomSheetDialog, or a cast
                // throws.
                val fragment = listener as CameraFragment
                val callback = CameraFragment.Companion
                val uiDialog = dialog as BottomSheetDialog
                fragment.f.setDialog(uiDialog)
            }
        }
    }
}
