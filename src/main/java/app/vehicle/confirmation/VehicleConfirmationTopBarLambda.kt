/*
 * Draws a top app bar with an empty title, a back icon that calls onBackClick, and the theme's app
 * bar background colour.
 */
package app.vehicle.confirmation

import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import com.zego.design.compose.styling.ZegoTheme
import app.di.vehicle.ComposableAppBarLambda

@Composable
private fun VehicleConfirmationTopBar(onBackClick: () -> Unit) {
    TopAppBar(
        title = {},
        navigationIcon = { ComposableAppBarLambda(onBackClick = onBackClick).renderContent() },
        backgroundColor = ZegoTheme.colors.appBarBackground
    )
}
