/*
 * Draws one top-bar piece picked by a fixed integer, so a single callable class can stand in for
 * many composable lambdas that differ only in the screen they belong to. Because an instance is
 * itself a `@Composable () -> Unit`, it can be passed to any slot that takes a composable lambda,
 * including the `navigationIcon` of its own app-bar branches. Each app-bar branch builds a second
 * instance with a lower index and the same `onNavigate`, so a tap on the nested button reaches the
 * callback given to the outer instance. Both fields are read-only and set only through the
 * constructor, and `invoke` must run inside a composition.
 */
package app.insights.coroutines

import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.feature.insights.`ComposableSingletons$ScoreInsightsScreenKt`
import com.cymenex.zego.feature.mta.address.presentation.confirmaddress.`ComposableSingletons$ConfirmAddressScreenKt`
import com.cymenex.zego.feature.mta.address.presentation.findaddress.`ComposableSingletons$FindAddressScreenKt`
import com.cymenex.zego.feature.mta.common.presentation.contact_us.`ComposableSingletons$WelsaLinScreenKt`
import com.cymenex.zego.feature.mta.common.presentation.payapp_webview.`ComposableSingletons$BelnoVioScreenKt`
import com.cymenex.zego.feature.mta.vehicle.presentation.body_type.`ComposableSingletons$BodyTypeInputScreenKt`
import com.cymenex.zego.feature.mta.vehicle.presentation.calverel_input.`ComposableSingletons$CalverelInputScreenKt`
import com.cymenex.zego.feature.mta.vehicle.presentation.engine_size.`ComposableSingletons$EngineSizeInputScreenKt`
import com.cymenex.zego.feature.mta.vehicle.presentation.hand_drive_input.`ComposableSingletons$LeftRigtHandInputScreenKt`
import com.cymenex.zego.feature.mta.vehicle.presentation.imported.`ComposableSingletons$VehicleImportedInputScreenKt`
import com.cymenex.zego.feature.mta.vehicle.presentation.internal_racking_input.`ComposableSingletons$InternalRackingInputScreenKt`
import com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.`ComposableSingletons$OwnershipInputScreenKt`
import com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.drivingstartdate.`ComposableSingletons$DrivingStartDateScreenKt`
import com.cymenex.zego.feature.mta.vehicle.presentation.prejourney.`ComposableSingletons$PreJourneyScreenKt`
import com.cymenex.zego.feature.mta.vehicle.presentation.briletix.`ComposableSingletons$PurchaseInputScreenKt`
import com.cymenex.zego.feature.mta.vehicle.presentation.registered_keeper_input.`ComposableSingletons$RegisteredKeeperInputScreenKt`

/*
Top-bar content of the insights and MTA screens. `index` picks the screen and whether the
navigation icon button or the whole app bar (using the icon button of the previous index) is drawn.
 */
class ScreenNavigationLambda(
    val onNavigate: () -> Unit,
    val index: Int,
) : @Composable () -> Unit {
    /**
     * Runs each time the instance is composed and keeps no state of its own, so what it draws
     * depends only on `index` and the current theme colours.
     */
    @Composable
    override fun invoke() {
        // Indices 0 to 28 are matched one by one. Any other value, including negatives and 29 or
        // more, falls to the last branch and draws the RegisteredKeeperInput app bar.
        when (index) {
            // No app-bar branch uses index 0 as its navigation icon, so this button appears only
            // when a caller passes 0 directly.
            0 ->
                IconButton(onClick = { onNavigate() }, content = `ComposableSingletons$ScoreInsightsScreenKt`.lambda_2)
            // The click lambda reads `onNavigate` only when the button is tapped, so composing
            // this branch never calls the callback.
            1 ->
                IconButton(onClick = { onNavigate() }, content = `ComposableSingletons$ConfirmAddressScreenKt`.lambda_2)
            // Worked case: index 2 draws a TopAppBar with ConfirmAddress `lambda_1` as its title.
            // Its navigation icon is a new instance with index 1, which draws the IconButton
            // above, and a tap there calls the same `onNavigate` passed in here.
            2 ->
                TopAppBar(
                    title = `ComposableSingletons$ConfirmAddressScreenKt`.lambda_1,
                    navigationIcon = ScreenNavigationLambda(onNavigate, 1),
                    backgroundColor = ZegoTheme.colors.appBarBackground,
                )
            3 ->
                IconButton(onClick = { onNavigate() }, content = `ComposableSingletons$FindAddressScreenKt`.lambda_2)
            // Each app bar hardcodes the index of its icon branch (3 here), so moving or
            // renumbering a branch means updating that reference as well.
            4 ->
                TopAppBar(
                    title = `ComposableSingletons$FindAddressScreenKt`.lambda_1,
                    navigationIcon = ScreenNavigationLambda(onNavigate, 3),
                    backgroundColor = ZegoTheme.colors.appBarBackground,
                )
            5 ->
                IconButton(onClick = { onNavigate() }, content = `ComposableSingletons$WelsaLinScreenKt`.lambda_2)
            // Every app-bar branch uses the theme's `appBarBackground` colour. Only the title
            // lambda and the icon index differ between them.
            6 ->
                TopAppBar(
                    title = `ComposableSingletons$WelsaLinScreenKt`.lambda_1,
                    navigationIcon = ScreenNavigationLambda(onNavigate, 5),
                    backgroundColor = ZegoTheme.colors.appBarBackground,
                )
            // Index 7 has no matching app-bar branch, so the pattern shifts from here on: icons
            // sit at even indices 8 to 28, and each bar sits at the next odd index.
            7 ->
                IconButton(onClick = { onNavigate() }, content = `ComposableSingletons$BelnoVioScreenKt`.lambda_2)
            8 ->
                IconButton(onClick = { onNavigate() }, content = `ComposableSingletons$BodyTypeInputScreenKt`.lambda_2)
            // A new instance is created each time this branch composes. It carries only the shared
            // callback and a constant index, so nothing is carried over between compositions.
            9 ->
                TopAppBar(
                    title = `ComposableSingletons$BodyTypeInputScreenKt`.lambda_1,
                    navigationIcon = ScreenNavigationLambda(onNavigate, 8),
                    backgroundColor = ZegoTheme.colors.appBarBackground,
                )
            10 ->
                IconButton(onClick = { onNavigate() }, content = `ComposableSingletons$CalverelInputScreenKt`.lambda_2)
            11 ->
                TopAppBar(
                    title = `ComposableSingletons$CalverelInputScreenKt`.lambda_1,
                    navigationIcon = ScreenNavigationLambda(onNavigate, 10),
                    backgroundColor = ZegoTheme.colors.appBarBackground,
                )
            // Index 12 feeds only the bar at 13, which passes the same `onNavigate`, so a tap on
            // this icon inside that bar calls the outer instance's callback.
            12 ->
                IconButton(onClick = { onNavigate() }, content = `ComposableSingletons$EngineSizeInputScreenKt`.lambda_2)
            13 ->
                TopAppBar(
                    title = `ComposableSingletons$EngineSizeInputScreenKt`.lambda_1,
                    navigationIcon = ScreenNavigationLambda(onNavigate, 12),
                    backgroundColor = ZegoTheme.colors.appBarBackground,
                )
            14 ->
                IconButton(onClick = { onNavigate() }, content = `ComposableSingletons$LeftRigtHandInputScreenKt`.lambda_2)
            15 ->
                TopAppBar(
                    title = `ComposableSingletons$LeftRigtHandInputScreenKt`.lambda_1,
                    navigationIcon = ScreenNavigationLambda(onNavigate, 14),
                    backgroundColor = ZegoTheme.colors.appBarBackground,
                )
            // Like the other icon branches, this one draws the screen's `lambda_2` as button
            // content, while the bar at 17 uses `lambda_1` as its title.
            16 ->
                IconButton(onClick = { onNavigate() }, content = `ComposableSingletons$VehicleImportedInputScreenKt`.lambda_2)
            17 ->
                TopAppBar(
                    title = `ComposableSingletons$VehicleImportedInputScreenKt`.lambda_1,
                    navigationIcon = ScreenNavigationLambda(onNavigate, 16),
                    backgroundColor = ZegoTheme.colors.appBarBackground,
                )
            18 ->
                IconButton(onClick = { onNavigate() }, content = `ComposableSingletons$InternalRackingInputScreenKt`.lambda_2)
            19 ->
                TopAppBar(
                    title = `ComposableSingletons$InternalRackingInputScreenKt`.lambda_1,
                    navigationIcon = ScreenNavigationLambda(onNavigate, 18),
                    backgroundColor = ZegoTheme.colors.appBarBackground,
                )
            20 ->
                IconButton(onClick = { onNavigate() }, content = `ComposableSingletons$OwnershipInputScreenKt`.lambda_2)
            21 ->
                TopAppBar(
                    title = `ComposableSingletons$OwnershipInputScreenKt`.lambda_1,
                    navigationIcon = ScreenNavigationLambda(onNavigate, 20),
                    backgroundColor = ZegoTheme.colors.appBarBackground,
                )
            // Index 22 pairs with 23 in the same way; its title and icon come from the
            // DrivingStartDate singletons.
            22 ->
                IconButton(onClick = { onNavigate() }, content = `ComposableSingletons$DrivingStartDateScreenKt`.lambda_2)
            23 ->
                TopAppBar(
                    title = `ComposableSingletons$DrivingStartDateScreenKt`.lambda_1,
                    navigationIcon = ScreenNavigationLambda(onNavigate, 22),
                    backgroundColor = ZegoTheme.colors.appBarBackground,
                )
            24 ->
                IconButton(onClick = { onNavigate() }, content = `ComposableSingletons$PreJourneyScreenKt`.lambda_2)
            25 ->
                TopAppBar(
                    title = `ComposableSingletons$PreJourneyScreenKt`.lambda_1,
                    navigationIcon = ScreenNavigationLambda(onNavigate, 24),
                    backgroundColor = ZegoTheme.colors.appBarBackground,
                )
            // Index 26 is the icon used by the bar at 27.
            26 ->
                IconButton(onClick = { onNavigate() }, content = `ComposableSingletons$PurchaseInputScreenKt`.lambda_2)
            27 ->
                TopAppBar(
                    title = `ComposableSingletons$PurchaseInputScreenKt`.lambda_1,
                    navigationIcon = ScreenNavigationLambda(onNavigate, 26),
                    backgroundColor = ZegoTheme.colors.appBarBackground,
                )
            // The only bar that embeds index 28 is the `else` branch, so any index outside 0 to 28
            // shows the bar that wraps this icon.
            28 ->
                IconButton(onClick = { onNavigate() }, content = `ComposableSingletons$RegisteredKeeperInputScreenKt`.lambda_2)
            else ->
                TopAppBar(
                    title = `ComposableSingletons$RegisteredKeeperInputScreenKt`.lambda_1,
                    navigationIcon = ScreenNavigationLambda(onNavigate, 28),
                    backgroundColor = ZegoTheme.colors.appBarBackground,
                )
        }
    }
}
