/*
 * Renders one of three buttons, chosen by kind, and each one gets the same modifier and click
 * callback.
 */
package app.help

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cymenex.zego.feature.help.CloseButton
import com.cymenex.zego.feature.mta.address.presentation.findaddress.helpCloseButton
import com.cymenex.zego.feature.settings.presentation.personal_details.editButton

class ScreenWrapperLambda(
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val kind: Int
) {
    /**
     * This constructor fixes kind to 2, so it always takes the editButton branch, and its
     * parameters come in the reverse order from the primary constructor.
     */
    constructor(onClick: () -> Unit, modifier: Modifier) : this(modifier, onClick, 2)

    @Composable
    fun render() {
        when (kind) {
            0 -> CloseButton(modifier = modifier, onClick = onClick)
            1 -> helpCloseButton(modifier = modifier, onClick = onClick)
            else -> editButton(modifier = modifier, onClick = onClick)
        }
    }
}
