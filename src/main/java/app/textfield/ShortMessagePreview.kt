package app.textfield

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.zego.design.commons.R
import com.zego.design.compose.textfield.ZegoTextMessage

/**
 * Sample content showing a short message with the info icon.
 */
class ShortMessagePreview {

    companion object {
        /**
         * Shared instance; the content lambda keeps no state.
         */
        val instance = ShortMessagePreview()
    }

    /**
     * painterResource is composable, so the icon is looked up when this lambda runs, not at
     * construction.
     */
    val icon: @Composable () -> Unit = {
        ZegoTextMessage(
            "This is a short message.", painter = painterResource(id = R.drawable.ic_info)
        )
    }
}
