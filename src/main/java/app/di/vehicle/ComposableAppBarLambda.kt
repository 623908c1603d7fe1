/*
 * Draws one of two kinds of navigation UI, chosen by the integer type fixed at construction:
 * either a lone IconButton, or a TopAppBar whose navigation icon is that same kind of button.
 * Every button, whether alone or inside a bar, calls the stored onClick when pressed. The icon and
 * title content come from the singleton holders imported above, one holder per screen. The class
 * keeps no mutable state, so each call to renderContent on one instance draws the same branch, and
 * that call must happen inside a composition because the method is @Composable.
 */
package app.di.vehicle

import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.feature.mta.vehicle.presentation.registration_input.`ComposableSingletons$RegistrationInputScreenKt`
import com.cymenex.zego.feature.mta.vehicle.presentation.seats_input.`ComposableSingletons$SeatsInputScreenKt`
import com.cymenex.zego.feature.mta.vehicle.presentation.transmission_input.`ComposableSingletons$LanlaRixScreenKt`
import com.cymenex.zego.feature.mta.vehicle.presentation.value_input.`ComposableSingletons$ValueInputScreenKt`
import com.cymenex.zego.feature.mta.vehicle.presentation.vehicle_confirmation.`ComposableSingletons$VehicleConfirmationScreenKt`
import com.cymenex.zego.feature.mta.vehicle.presentation.vehicle_info.`ComposableSingletons$VehicleInfoScreenKt`
import com.cymenex.zego.feature.mta.vehicle.presentation.weight_input.`ComposableSingletons$WeightInputScreenKt`
import com.cymenex.zego.feature.policies.presentation.renew.`ComposableSingletons$PolicyRenewalFragmentKt`
import com.cymenex.zego.feature.policies.presentation.ui.`ComposableSingletons$PolicyDetailsScreenKt`
import com.cymenex.zego.feature.pricebeforesense.`ComposableSingletons$PriceBeforeSenseScreenKt`
import com.cymenex.zego.feature.signin.get_quote.`ComposableSingletons$GetQuoteScreenKt`
import com.cymenex.zego.feature.toolbar.`ComposableSingletons$PageScaffoldKt`
import com.cymenex.zego.feature.webview.`ComposableSingletons$WebViewDetailScreenKt`
import com.cymenex.zego.feature.minevia.remove.`ComposableSingletons$ObvoVanScreenKt`

/** Top app bars and their navigation buttons for several screens; [type] selects which one is drawn. */
class ComposableAppBarLambda(val onClick: () -> Unit, val type: Int) {

  /**
   * Reads only the two constructor values; because type is a val, recomposition re-runs the when
   * but always lands in the same branch for a given instance.
   */
  @Composable
  fun renderContent() {
    // Most holders use a pair of codes, where the even code draws the bare button and the next odd
    // code draws the bar around the same icon: 2 gives the seats button and 3 the seats bar. Codes
    // 8, 9, 20 and 21 have no bar partner, and the last holder pairs 22 with the else branch.
    when (type) {
      // The button's content is the holder's second lambda, and code 1 reuses that same lambda as
      // its navigation icon, so the bare button and the bar show one icon.
      0 -> {
        IconButton(
            onClick = { onClick() },
            content = `ComposableSingletons$RegistrationInputScreenKt`.`lambda-2`,
        )
      }

      // The title is the holder's first lambda; no contentColor is passed, so Material's TopAppBar
      // derives its content color from the given background.
      1 -> {
        TopAppBar(
            title = `ComposableSingletons$RegistrationInputScreenKt`.`lambda-1`,
            navigationIcon = {
              IconButton(
                  onClick = { onClick() },
                  content = `ComposableSingletons$RegistrationInputScreenKt`.`lambda-2`,
              )
            },
            backgroundColor = ZegoTheme.colors.topBarBackground,
        )
      }

      2 -> {
        IconButton(
            onClick = { onClick() },
            content = `ComposableSingletons$SeatsInputScreenKt`.`lambda-2`,
        )
      }

      // Same layout as code 1, built from the seats holder.
      3 -> {
        TopAppBar(
            title = `ComposableSingletons$SeatsInputScreenKt`.`lambda-1`,
            navigationIcon = {
              IconButton(
                  onClick = { onClick() },
                  content = `ComposableSingletons$SeatsInputScreenKt`.`lambda-2`,
              )
            },
            backgroundColor = ZegoTheme.colors.topBarBackground,
        )
      }

      // Codes 4 and 5 read the holder from the transmission_input package.
      4 -> {
        IconButton(
            onClick = { onClick() },
            content = `ComposableSingletons$LanlaRixScreenKt`.`lambda-2`,
        )
      }

      5 -> {
        TopAppBar(
            title = `ComposableSingletons$LanlaRixScreenKt`.`lambda-1`,
            navigationIcon = {
              IconButton(
                  onClick = { onClick() },
                  content = `ComposableSingletons$LanlaRixScreenKt`.`lambda-2`,
              )
            },
            backgroundColor = ZegoTheme.colors.topBarBackground,
        )
      }

      6 -> {
        IconButton(
            onClick = { onClick() },
            content = `ComposableSingletons$ValueInputScreenKt`.`lambda-2`,
        )
      }

      7 -> {
        TopAppBar(
            title = `ComposableSingletons$ValueInputScreenKt`.`lambda-1`,
            navigationIcon = {
              IconButton(
                  onClick = { onClick() },
                  content = `ComposableSingletons$ValueInputScreenKt`.`lambda-2`,
              )
            },
            backgroundColor = ZegoTheme.colors.topBarBackground,
        )
      }

      // Code 8 is button-only, and 9 belongs to a different holder, so this holder has no code
      // that draws a bar.
      8 -> {
        IconButton(
            onClick = { onClick() },
            content = `ComposableSingletons$VehicleConfirmationScreenKt`.`lambda-2`,
        )
      }

      9 -> {
        // Also button-only; no code wraps this icon in a bar.
        IconButton(
            onClick = { onClick() },
            content = `ComposableSingletons$VehicleInfoScreenKt`.`lambda-2`,
        )
      }

      // Pairing resumes here with 10 and 11, so bar codes stay odd even after the two
      // single-button codes 8 and 9.
      10 -> {
        IconButton(
            onClick = { onClick() },
            content = `ComposableSingletons$WeightInputScreenKt`.`lambda-2`,
        )
      }

      11 -> {
        TopAppBar(
            title = `ComposableSingletons$WeightInputScreenKt`.`lambda-1`,
            navigationIcon = {
              IconButton(
                  onClick = { onClick() },
                  content = `ComposableSingletons$WeightInputScreenKt`.`lambda-2`,
              )
            },
            backgroundColor = ZegoTheme.colors.topBarBackground,
        )
      }

      12 -> {
        IconButton(
            onClick = { onClick() },
            content = `ComposableSingletons$PolicyRenewalFragmentKt`.`lambda-2`,
        )
      }

      13 -> {
        TopAppBar(
            title = `ComposableSingletons$PolicyRenewalFragmentKt`.`lambda-1`,
            navigationIcon = {
              IconButton(
                  onClick = { onClick() },
                  content = `ComposableSingletons$PolicyRenewalFragmentKt`.`lambda-2`,
              )
            },
            backgroundColor = ZegoTheme.colors.topBarBackground,
        )
      }

      14 -> {
        IconButton(
            onClick = { onClick() },
            content = `ComposableSingletons$PolicyDetailsScreenKt`.`lambda-2`,
        )
      }

      // Unlike the earlier bars, code 15 sets contentColor to the theme's topBarContent, so the
      // title and icon tint follow the theme rather than the background-derived default.
      15 -> {
        TopAppBar(
            title = `ComposableSingletons$PolicyDetailsScreenKt`.`lambda-1`,
            navigationIcon = {
              IconButton(
                  onClick = { onClick() },
                  content = `ComposableSingletons$PolicyDetailsScreenKt`.`lambda-2`,
              )
            },
            backgroundColor = ZegoTheme.colors.topBarBackground,
            contentColor = ZegoTheme.colors.topBarContent,
        )
      }
      16 -> {
        IconButton(
            onClick = { onClick() },
            content = `ComposableSingletons$PriceBeforeSenseScreenKt`.`lambda-2`,
        )
      }
      17 -> {
        // Uses the secondary bar background and content colors, and elevation 0.dp removes the
        // shadow that TopAppBar's default elevation would draw.
        TopAppBar(
            title = `ComposableSingletons$PriceBeforeSenseScreenKt`.`lambda-1`,
            navigationIcon = {
              IconButton(
                  onClick = { onClick() },
                  content = `ComposableSingletons$PriceBeforeSenseScreenKt`.`lambda-2`,
              )
            },
            backgroundColor = ZegoTheme.colors.secondaryTopBarBackground,
            contentColor = ZegoTheme.colors.secondaryTopBarContent,
            elevation = 0.dp,
        )
      }
      18 -> {
        // Here onClick is passed directly rather than wrapped in a new lambda; a press still
        // invokes the same function, so the behaviour matches the wrapped branches.
        IconButton(
            onClick = onClick,
            content = `ComposableSingletons$GetQuoteScreenKt`.`lambda-2`,
        )
      }
      19 -> {
        TopAppBar(
            title = `ComposableSingletons$GetQuoteScreenKt`.`lambda-1`,
            navigationIcon = {
              IconButton(
                  onClick = onClick,
                  content = `ComposableSingletons$GetQuoteScreenKt`.`lambda-2`,
              )
            },
            backgroundColor = ZegoTheme.colors.topBarBackground,
            contentColor = ZegoTheme.colors.topBarContent,
        )
      }
      20 -> {
        // The only code that uses this holder.
        IconButton(
            onClick = onClick,
            content = `ComposableSingletons$PageScaffoldKt`.`lambda-2`,
        )
      }
      21 -> {
        // Code 21 takes the holder's first lambda as button content, whereas every other button
        // branch uses the second.
        IconButton(
            onClick = { onClick() },
            content = `ComposableSingletons$WebViewDetailScreenKt`.`lambda-1`,
        )
      }
      22 -> {
        // Pairs with the else branch, which draws the bar for this same holder.
        IconButton(
            onClick = { onClick() },
            content = `ComposableSingletons$ObvoVanScreenKt`.`lambda-2`,
        )
      }

      else -> {
        // Any type outside 0 to 22, negative values and values above 22 included, lands here and
        // draws this bar with elevation 0.dp and the default content color.
        TopAppBar(
            title = `ComposableSingletons$ObvoVanScreenKt`.`lambda-1`,
            navigationIcon = {
              IconButton(
                  onClick = { onClick() },
                  content = `ComposableSingletons$ObvoVanScreenKt`.`lambda-2`,
              )
            },
            backgroundColor = ZegoTheme.colors.topBarBackground,
            elevation = 0.dp,
        )
      }
    }
  }
}
