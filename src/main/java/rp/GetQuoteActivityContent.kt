package rp

import androidx.compose.runtime.Composable
import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.feature.signin.get_quote.GetQuoteActivity
import com.cymenex.zego.feature.signin.get_quote.GetQuoteScreen

class GetQuoteActivityContent(
    private val activity: GetQuoteActivity
) {
    @Composable
    fun compose() {
        ZegoTheme {
            // Back clicks finish the activity directly; every external link goes to
            // handleViewEvent.
            GetQuoteScreen(
                onExternalUrl = activity::handleViewEvent,
                onBack = activity::finish,
            )
        }
    }
}
