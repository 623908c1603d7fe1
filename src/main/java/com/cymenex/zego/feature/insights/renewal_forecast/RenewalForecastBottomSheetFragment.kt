/*
 * Hosts the renewal forecast sheet in a bottom-sheet fragment. It reads a
 * RenewalForecastBottomSheet variant from its arguments, then resolves the icon and texts inside a
 * Compose view. The results are handed to RenewalForecastBottomSheetContent, and either button
 * cancels the dialog.
 */
package com.cymenex.zego.feature.insights.renewal_forecast

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import com.cymenex.zego.coreui.base.BaseBottomSheetFragment
import com.cymenex.zego.coreui.component.resolve
import com.zego.design.compose.styling.ZegoTheme

class RenewalForecastBottomSheetFragment : BaseBottomSheetFragment() {

    /**
     * The arguments are re-parsed from the bundle on every access. requireNotNull throws if the
     * fragment was created without arguments.
     */
    private val args: RenewalForecastBottomSheetFragmentArgs
        get() = RenewalForecastBottomSheetFragmentArgs.fromBundle(requireNotNull(arguments))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Cancels the dialog when one exists; if dialog is null, the safe call does nothing.
            fun closeBottomSheet() {
                dialog?.cancel()
            }

            // Disposes the composition when the view tree's lifecycle is destroyed, so it does not
            // outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ZegoTheme {
                // The args are read inside the composition, so resolve() runs within ZegoTheme
                // where Compose resources are available.
                val bottomSheet = args.type
                RenewalForecastBottomSheetContent(
                    painter = painterResource(bottomSheet.icon),
                    title = bottomSheet.title.resolve(),
                    message = bottomSheet.message.resolve(),
                    onClick = { closeBottomSheet() },
                )
            } }
        }
    }
}
