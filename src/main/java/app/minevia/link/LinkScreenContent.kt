/*
 * Renders the provider-selection destination inside the scaffold's padding. Choosing a provider
 * navigates to that provider's web-link destination.
 */
package app.minevia.link

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cymenex.zego.feature.minevia.link.LinkWorkProviderScreen

internal class LinkScreenContent(
    private val padding: PaddingValues,
    private val navController: NavHostController,
){


    @Composable
    fun  content( scope: AnimatedContentScope, it: NavBackStackEntry ) {
        // Selecting a provider navigates through the same controller that the NavHost and the top
        // bar use, so the new destination lands on that shared back stack.
        LinkWorkProviderScreen(
            modifier =
                Modifier
                    .padding(padding),
            onSelect = OpenWebLinkAction(navController = navController),
        )
    }
}
