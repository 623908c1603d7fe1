/*
 * Bottom sheet dialog base that fixes the theme to the app's bottom sheet style and opens every
 * sheet fully expanded. Both overrides are final. onCreateDialog keeps the dialog built by the
 * parent class and adds a show listener, which finds the Material design_bottom_sheet container
 * and sets its behavior to expanded.
 */
package com.cymenex.zego.coreui.base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cymenex.zego.coreui.R

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    final override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        // Expand the bottom sheet once the dialog is shown
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            // If the container is not found, the sheet keeps its default state.
            bottomSheet?.let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED }
        }
        return dialog
    }
}
