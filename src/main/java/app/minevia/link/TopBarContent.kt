/*
 * Draws the flat top app bar for the link flow, on the theme background. It has a back arrow that
 * pops the nav stack or finishes the activity, and a title taken from string resources.
 */
package app.minevia.link

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.R
import com.cymenex.zego.feature.minevia.link.LinkWorkProviderActivity

internal class TopBarContent(
    private val navController: NavHostController,
    private val activity: LinkWorkProviderActivity,
) {

    @Composable
    fun content() = TopAppBar(
        title = { LinkMineViaTitle() },
        navigationIcon = {
            IconButton(onClick = BackOrFinishAction(navController, activity)) {
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = "Back",
                )
            }
        },
        elevation = 0.dp,
        backgroundColor = ZegoTheme.colors.background,
    )
}

// The bar's title (declared nowhere): the screen's name.
@Composable
private fun LinkMineViaTitle() {
    ZegoText(stringResource(R.string.add_work_provider), style = ZegoTheme.typography.title)
}
