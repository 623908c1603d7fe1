package feedbackscreen

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.cymenex.zego.feature.trackinginfo.abc.ui.ExtraFeedbackFragment
import com.cymenex.zego.feature.trackinginfo.abc.ui.ExtraFeedbackScreen
import com.cymenex.zego.navigation2.BottomSheetWebViewDest
import com.zego.design.compose.styling.ZegoTheme

/**
 * The extra-feedback sheet's content: the screen in the app theme, its "learn more" web page opened
 * from the fragment's nav controller.
 */
@Composable
fun ExtraFeedbackContent(fragment: ExtraFeedbackFragment) {
    ZegoTheme {
        ExtraFeedbackScreen(navigateTo = { dest ->
            fragment.findNavController().navigate(dest.id, (dest as? BottomSheetWebViewDest)?.webViewBundle())
        })
    }
}
