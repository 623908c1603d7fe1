/*
 * Binding adapters for dialog views. One picks an opaque image-viewer background or a translucent
 * chat background, and the other forces a bottom sheet dialog to open expanded at full height.
 */
package com.salesforce.android.smi.ui.internal.common

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

internal object DialogBindingAdapters {
    @BindingAdapter("setImmersiveMode")
    @JvmStatic
    fun setImmersiveMode(view: View, isImmersiveMode: Boolean) {
        if (isImmersiveMode) {
            view.setBackgroundColor(
                ResourcesCompat.getColor(
                    view.resources,
                    com.salesforce.android.smi.ui.R.color.smi_image_viewer_background,
                    null
                )
            )
        } else {
            view.setBackgroundColor(
                ResourcesCompat.getColor(
                    view.resources,
                    com.salesforce.android.smi.ui.R.color.smi_chat_background,
                    null
                )
            )
            // 179 of 255 is about 70 percent opacity, so content behind the dialog shows through
            // the chat color.
            view.background.alpha = 179
        }
    }

    @BindingAdapter("determineCameraHeight")
    @JvmStatic
    fun determineCameraHeight(view: View, dialog: BottomSheetDialog?) {
        // A null dialog is ignored, so nothing changes until a dialog is bound.
        dialog?.let {
            val bottomSheet =
                it.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            val behaviour = BottomSheetBehavior.from(bottomSheet)
            behaviour.setState(BottomSheetBehavior.STATE_EXPANDED)
            // With the collapsed state skipped, dragging down hides the sheet instead of stopping
            // at a peek height.
            behaviour.setSkipCollapsed(true)
            val layoutParams = bottomSheet.layoutParams
            layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Changing the height on the fetched params takes effect only once they are assigned
            // back, which requests a new layout.
            bottomSheet.layoutParams = layoutParams
        }
    }
}
