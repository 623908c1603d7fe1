/*
 * Keeps one shared composable lambda that draws a ZegoTextMessage with a fixed long sentence and
 * the ic_info drawable. It is reached through the companion instance.
 */
package app.textfield

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.zego.design.commons.R
import com.zego.design.compose.textfield.ZegoTextMessage

/**
 * Sample content showing a long message with the info icon.
 */
class LongMessagePreview {

    companion object {
        val instance = LongMessagePreview()
    }

    /**
     * The lambda is created once per object, and painterResource sits inside it because it can
     * only be called from composition.
     */
    val icon: @Composable () -> Unit = {
        ZegoTextMessage(
            "This is a long message. Lorem ipsum dolor sit amet. Lorem ipsum dolor sit amet.",
            painter = painterResource(id = R.drawable.ic_info)
        )
    }
}
