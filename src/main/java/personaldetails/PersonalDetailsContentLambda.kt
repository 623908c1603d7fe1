/*
 * Draws the personal details screen for a fragment and wires its edit and back actions, optionally
 * inside ZegoTheme.
 */
package personaldetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.dispatch3.DispatchLambda
import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.feature.settings.presentation.personal_details.PersonalDetailsFragment
import com.cymenex.zego.feature.settings.presentation.personal_details.PersonalDetailsScreen

internal class PersonalDetailsContentLambda(
    private val fragment: PersonalDetailsFragment,
    private val switchIndex: Int,
) {
    @Composable
    fun renderContent() {
        // A nonzero index wraps a new index-0 instance in the theme.
        when (switchIndex) {
            0 -> PersonalDetailsScreen(
                onEditPersonalDetailsClick = remember(fragment) { EditDetailsNavigationLambda(fragment) },
                navigateUp = remember(fragment) { DispatchLambda(fragment, 11) },
            )
            else -> ZegoTheme { PersonalDetailsContentLambda(fragment, 0).renderContent() }
        }
    }
}
