/*
 * Draws the survey screen, either directly or, for any nonzero index, inside ZegoTheme.
 */
package dornevo

import androidx.compose.runtime.Composable
import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.feature.dornevo.presentation.ui.DorneVoFragment

internal class SurveyContentLambda(
    private val fragment: DorneVoFragment,
    private val switchIndex: Int,
) {
    @Composable
    fun renderContent() {
        // Any nonzero index nests a new index-0 instance inside the theme, so the screen itself is
        // drawn only once.
        when (switchIndex) {
            0 -> fragment.DorneVoScreen()
            else -> ZegoTheme { SurveyContentLambda(fragment, 0).renderContent() }
        }
    }
}
