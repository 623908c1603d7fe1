/*
 * Draws one of thirty fixed pieces of Compose UI, chosen by an integer fixed when the object is
 * built. The pieces are toolbar titles, back-arrow icons, a close icon, and sample screens filled
 * with constant states and placeholder callbacks. Compose calls invoke with the active Composer
 * and a change bitmask, and when branches on index. Each branch either emits its content between
 * optional trace events or tells the composer to skip the group. The companion holds one shared,
 * never-mutated instance for each index from 0 to 29, so callers reuse those objects instead of
 * allocating new ones.
 */
package app.compose

import androidx.compose.material.Icon_ww6aTOc_3
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText_HKIqpVM
import com.cymenex.zego.R
import com.cymenex.zego.feature.mta.vehicle.domain.model.Transmission
import com.cymenex.zego.feature.mta.vehicle.presentation.seats_input.SeatsInputContent
import com.cymenex.zego.feature.mta.vehicle.presentation.seats_input.SeatsInputState
import com.cymenex.zego.feature.mta.vehicle.presentation.transmission_input.LanlaRixContent
import com.cymenex.zego.feature.mta.vehicle.presentation.transmission_input.LanlaRixViewState
import com.cymenex.zego.feature.mta.vehicle.presentation.weight_input.WeightInputContent
import com.cymenex.zego.feature.onboarding.presentation.ui.AnimatedCircularProgressIndicator_eCwULMo
import com.cymenex.zego.feature.onboarding.presentation.ui.GetStartedScreen
import com.cymenex.zego.feature.payments.presentation.ui.UpcomingPaymentAlert
import com.cymenex.zego.feature.reauthentication.presentation.ui.EmailConfirmedScreen
import com.cymenex.zego.feature.reauthentication.presentation.ui.EmailSentScreen
import com.cymenex.zego.feature.referral.ui.ReferralBanner_OadGlvw
import com.cymenex.zego.feature.scoreinfo.ui.`ComposableSingletons$ScoreInfoFragmentKt`
import com.cymenex.zego.feature.scoreinfo.ui.ScoreInfoScreen
import app.calverel.PreviewFixtures
import app.ui.actions.UiActionLambda
import app.ui.screens2.ScreenConfigLambda
import vehicleinfo.PlaceholderLambdas
import kotlin.jvm.internal.Lambda

/**
 * Shared composable lambdas for toolbars and previews; [index] selects which content is drawn.
 * Each branch skips drawing when nothing changed and the composer allows skipping.
 */
class ComposableLambda2(@JvmField val index: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  /**
   * This is the Function2 entry point. It returns Unit, and its only effect is what it emits into
   * composer. Each branch checks the same guard first: a masked value other than 2, or a composer
   * that does not allow skipping, makes it draw. For example, changed = 2 gives 2 and 0xb = 2, so
   * it skips when composer.skipping is true. changed = 3 gives 3, and changed = 0 gives 0, so it
   * draws either way.
   */
  override fun invoke(composer: Composer, changed: Int) {
    // index is a val, so a given instance takes the same branch on every call. Values 0 to 28 have
    // their own branches, and every other value, including 29 and any negative, falls into the
    // last else branch.
    when (index) {
      // The guard uses && and || without extra parentheses: (changed and 0xb) != 0x2 is tested
      // first, and composer.skipping is only read when that test is false.
      0 -> if ((changed and 0xb) != 0x2 || !composer.skipping) {
          // The trace calls are paired around the content so a trace viewer shows this content as
          // one span named by the label string. The leading integer key is passed through
          // unchanged.
          if (isTraceInProgress()) {
              traceEventStart(622911046, changed, -1,
                      "com.cymenex.zego.feature.mta.vehicle.presentation.seats_input.ComposableSingletons${'$'}SeatsInputScreenKt.lambda-1.<anonymous> (SeatsInputScreen.kt:86)")
          }
      // The title text comes from stringResource on each composition, so it follows the current
      // resource configuration. The other arguments are nulls, zeros and false, passed together
      // with the composer.
      ZegoText_HKIqpVM(stringResource(R.string.mta_vehicle_details_title, composer, 6), null, 0L, null, null, null, 0, false, 0, null, composer, 0, 1022)
          if (isTraceInProgress()) {
              traceEventEnd()
          }
      } else {
          // The skip path must call skipToGroupEnd so the composer moves past this group's stored
          // content. Without it, its position would not match the group the caller opened.
          composer.skipToGroupEnd()
      }
      1 -> if ((changed and 0xb) != 0x2 || !composer.skipping) {
          if (isTraceInProgress()) {
              traceEventStart(-392665880, changed, -1,
                      "com.cymenex.zego.feature.mta.vehicle.presentation.seats_input.ComposableSingletons${'$'}SeatsInputScreenKt.lambda-2.<anonymous> (SeatsInputScreen.kt:89)")
          }
      // The tint is read from the theme's colors through the composer, so a theme change makes
      // this icon recompose with the new color.
      val tint = ZegoTheme.getColors(composer, ZegoTheme.`$stable`).iconTint
          // The back arrow gets its content description from a string resource, unlike the close
          // icon in branch 18, which passes null there.
          Icon_ww6aTOc_3(painterResource(R.drawable.ic_arrow_left, composer, 6), stringResource(R.string.mta_navigate_back, composer, 6), null, tint, composer, 8, 4)
          if (isTraceInProgress()) {
              traceEventEnd()
          }
      } else {
          composer.skipToGroupEnd()
      }
      2 -> if ((changed and 0xb) != 0x2 || !composer.skipping) {
          if (isTraceInProgress()) {
              traceEventStart(924239806, changed, -1,
                      "com.cymenex.zego.feature.mta.vehicle.presentation.seats_input.ComposableSingletons${'$'}SeatsInputScreenKt.lambda-3.<anonymous> (SeatsInputScreen.kt:171)")
          }
      // The controller type is nullable, and the value is passed to the seats content as is, null
      // included.
      val current: SoftwareKeyboardController? = LocalSoftwareKeyboardController.getCurrent(composer, LocalSoftwareKeyboardController.`$stable`)
          // consume reads the current value of LocalFocusManager and subscribes this scope to
          // changes in it. The cast assumes a FocusManager is provided.
          val manager = composer.consume(LocalFocusManager) as FocusManager
          // Sample seats content: the state holds an empty string and true. The three callbacks
          // are fixed shared lambdas, so each recomposition passes the same objects.
          SeatsInputContent(SeatsInputState("", true), PreviewFixtures.seatsPreviewFirstCallback, PreviewFixtures.seatsPreviewSecondCallback, ScreenConfigLambda.onStringChangedC, current, manager, composer, 265648)
          if (isTraceInProgress()) {
              traceEventEnd()
          }
      } else {
          composer.skipToGroupEnd()
      }
      3 -> if ((changed and 0xb) != 0x2 || !composer.skipping) {
          if (isTraceInProgress()) {
              traceEventStart(646406478, changed, -1,
                      "com.cymenex.zego.feature.mta.vehicle.presentation.transmission_input.ComposableSingletons${'$'}LanlaRixScreenKt.lambda-1.<anonymous> (LanlaRixScreen.kt:67)")
          }
      // Branch 3 emits the same title resource as branches 0 and 6; only the trace label differs.
      ZegoText_HKIqpVM(stringResource(R.string.mta_vehicle_details_title, composer, 6), null, 0L, null, null, null, 0, false, 0, null, composer, 0, 1022)
          if (isTraceInProgress()) {
              traceEventEnd()
          }
      } else {
          composer.skipToGroupEnd()
      }
      4 -> if ((changed and 0xb) != 0x2 || !composer.skipping) {
          if (isTraceInProgress()) {
              traceEventStart(1484302832, changed, -1,
                      "com.cymenex.zego.feature.mta.vehicle.presentation.transmission_input.ComposableSingletons${'$'}LanlaRixScreenKt.lambda-2.<anonymous> (LanlaRixScreen.kt:70)")
          }
      // This back icon is identical to branches 1, 7, 9, 11, 13, 20 and 22. Changing one does not
      // change the others.
      val tint = ZegoTheme.getColors(composer, ZegoTheme.`$stable`).iconTint
          Icon_ww6aTOc_3(painterResource(R.drawable.ic_arrow_left, composer, 6), stringResource(R.string.mta_navigate_back, composer, 6), null, tint, composer, 8, 4)
          if (isTraceInProgress()) {
              traceEventEnd()
          }
      } else {
          composer.skipToGroupEnd()
      }
      5 -> if ((changed and 0xb) != 0x2 || !composer.skipping) {
          if (isTraceInProgress()) {
              traceEventStart(-693754560, changed, -1,
                      "com.cymenex.zego.feature.mta.vehicle.presentation.transmission_input.ComposableSingletons${'$'}LanlaRixScreenKt.lambda-3.<anonymous> (LanlaRixScreen.kt:163)")
          }
      // Sample transmission content with the state fixed to Transmission.AUTOMATIC and true, plus
      // two fixture callbacks and one shared change handler.
      LanlaRixContent(LanlaRixViewState(Transmission.AUTOMATIC, true), PreviewFixtures.transmissionPreviewFirstCallback, PreviewFixtures.transmissionPreviewSecondCallback, ScreenConfigLambda.onTransmissionChanged, composer, 3504)
          if (isTraceInProgress()) {
              traceEventEnd()
          }
      } else {
          composer.skipToGroupEnd()
      }
      6 -> if ((changed and 0xb) != 0x2 || !composer.skipping) {
          if (isTraceInProgress()) {
              traceEventStart(745194796, changed, -1,
                      "com.cymenex.zego.feature.mta.vehicle.presentation.value_input.ComposableSingletons${'$'}ValueInputScreenKt.lambda-1.<anonymous> (ValueInputScreen.kt:89)")
          }
      // Branch 6 has the same title as branches 0 and 3.
      ZegoText_HKIqpVM(stringResource(R.string.mta_vehicle_details_title, composer, 6), null, 0L, null, null, null, 0, false, 0, null, composer, 0, 1022)
          if (isTraceInProgress()) {
              traceEventEnd()
          }
      } else {
          composer.skipToGroupEnd()
      }
      7 -> if ((changed and 0xb) != 0x2 || !composer.skipping) {
          if (isTraceInProgress()) {
              traceEventStart(-270382130, changed, -1,
                      "com.cymenex.zego.feature.mta.vehicle.presentation.value_input.ComposableSingletons${'$'}ValueInputScreenKt.lambda-2.<anonymous> (ValueInputScreen.kt:92)")
          }
      // Back icon for branch 7, tinted with iconTint.
      val tint = ZegoTheme.getColors(composer, ZegoTheme.`$stable`).iconTint
          Icon_ww6aTOc_3(painterResource(R.drawable.ic_arrow_left, composer, 6), stringResource(R.string.mta_navigate_back, composer, 6), null, tint, composer, 8, 4)
          if (isTraceInProgress()) {
              traceEventEnd()
          }
      } else {
          composer.skipToGroupEnd()
      }
      8 -> if ((changed and 0xb) != 0x2 || !composer.skipping) {
          if (isTraceInProgress()) {
              traceEventStart(1031024193, changed, -1,
                      "com.cymenex.zego.feature.mta.vehicle.presentation.vehicle_confirmation.ComposableSingletons${'$'}VehicleConfirmationScreenKt.lambda-1.<anonymous> (VehicleConfirmationScreen.kt:122)")
          }
      // Branch 8 uses the confirmation toolbar title resource instead of the vehicle details
      // title.
      ZegoText_HKIqpVM(stringResource(R.string.mta_vehicle_confirmation_toolbar_title, composer, 6), null, 0L, null, null, null, 0, false, 0, null, composer, 0, 1022)
          if (isTraceInProgress()) {
              traceEventEnd()
          }
      } else {
          composer.skipToGroupEnd()
      }
      9 -> if ((changed and 0xb) != 0x2 || !composer.skipping) {
          if (isTraceInProgress()) {
              traceEventStart(595483235, changed, -1,
                      "com.cymenex.zego.feature.mta.vehicle.presentation.vehicle_confirmation.ComposableSingletons${'$'}VehicleConfirmationScreenKt.lambda-2.<anonymous> (VehicleConfirmationScreen.kt:125)")
          }
      val tint = ZegoTheme.getColors(composer, ZegoTheme.`$stable`).iconTint
          // Back icon for branch 9, the same as the other iconTint arrows.
          Icon_ww6aTOc_3(painterResource(R.drawable.ic_arrow_left, composer, 6), stringResource(R.string.mta_navigate_back, composer, 6), null, tint, composer, 8, 4)
          if (isTraceInProgress()) {
              traceEventEnd()
          }
      } else {
          composer.skipToGroupEnd()
      }
      10 -> if ((changed and 0xb) != 0x2 || !composer.skipping) {
          if (isTraceInProgress()) {
              traceEventStart(372812474, changed, -1,
                      "com.cymenex.zego.feature.mta.vehicle.presentation.vehicle_info.ComposableSingletons${'$'}VehicleInfoScreenKt.lambda-1.<anonymous> (VehicleInfoScreen.kt:98)")
          }
      // Branch 10 shows the registration title resource.
      ZegoText_HKIqpVM(stringResource(R.string.mta_vehicle_registration_title, composer, 6), null, 0L, null, null, null, 0, false, 0, null, composer, 0, 1022)
          if (isTraceInProgress()) {
              traceEventEnd()
          }
      } else {
          composer.skipToGroupEnd()
      }
      11 -> if ((changed and 0xb) != 0x2 || !composer.skipping) {
          if (isTraceInProgress()) {
              traceEventStart(-449876136, changed, -1,
                      "com.cymenex.zego.feature.mta.vehicle.presentation.vehicle_info.ComposableSingletons${'$'}VehicleInfoScreenKt.lambda-2.<anonymous> (VehicleInfoScreen.kt:101)")
          }
      val tint = ZegoTheme.getColors(composer, ZegoTheme.`$stable`).iconTint
          // Back icon for branch 11.
          Icon_ww6aTOc_3(painterResource(R.drawable.ic_arrow_left, composer, 6), stringResource(R.string.mta_navigate_back, composer, 6), null, tint, composer, 8, 4)
          if (isTraceInProgress()) {
              traceEventEnd()
          }
      } else {
          composer.skipToGroupEnd()
      }
      12 -> if ((changed and 0xb) != 0x2 || !composer.skipping) {
          if (isTraceInProgress()) {
              traceEventStart(-1820913124, changed, -1,
                      "com.cymenex.zego.feature.mta.vehicle.presentation.weight_input.ComposableSingletons${'$'}WeightInputScreenKt.lambda-1.<anonymous> (WeightInputScreen.kt:86)")
          }
      // Branch 12 shows the weight title resource.
      ZegoText_HKIqpVM(stringResource(R.string.mta_vehicle_weight_title, composer, 6), null, 0L, null, null, null, 0, false, 0, null, composer, 0, 1022)
          if (isTraceInProgress()) {
              traceEventEnd()
          }
      } else {
          composer.skipToGroupEnd()
      }
      13 -> if ((changed and 0xb) != 0x2 || !composer.skipping) {
          if (isTraceInProgress()) {
              traceEventStart(-1335925702, changed, -1,
                      "com.cymenex.zego.feature.mta.vehicle.presentation.weight_input.ComposableSingletons${'$'}WeightInputScreenKt.lambda-2.<anonymous> (WeightInputScreen.kt:89)")
          }
      val tint = ZegoTheme.getColors(composer, ZegoTheme.`$stable`).iconTint
          // Back icon for branch 13.
          Icon_ww6aTOc_3(painterResource(R.drawable.ic_arrow_left, composer, 6), stringResource(R.string.mta_navigate_back, composer, 6), null, tint, composer, 8, 4)
          if (isTraceInProgress()) {
              traceEventEnd()
          }
      } else {
          composer.skipToGroupEnd()
      }
      14 -> if ((changed and 0xb) != 0x2 || !composer.skipping) {
          if (isTraceInProgress()) {
              traceEventStart(84244178, changed, -1,
                      "com.cymenex.zego.feature.mta.vehicle.presentation.weight_input.ComposableSingletons${'$'}WeightInputScreenKt.lambda-3.<anonymous> (WeightInputScreen.kt:192)")
          }
      // Sample weight content built from two placeholder unit lambdas, a no-op number handler and
      // false. It reads no CompositionLocal, so it draws the same for any surrounding state.
      WeightInputContent(PlaceholderLambdas.unitLambda1, PlaceholderLambdas.unitLambda2, UiActionLambda.noOpNumberHandler, false, composer, 3510)
          if (isTraceInProgress()) {
              traceEventEnd()
          }
      } else {
          composer.skipToGroupEnd()
      }
      15 -> if ((changed and 0xb) != 0x2 || !composer.skipping) {
          if (isTraceInProgress()) {
              traceEventStart(-1672740692, changed, -1,
                      "com.cymenex.zego.feature.onboarding.presentation.ui.ComposableSingletons${'$'}AnimatedCircularProgressIndicatorKt.lambda-1.<anonymous> (AnimatedCircularProgressIndicator.kt:122)")
          }
      // Every argument is a constant, so this indicator draws identically on each composition. The
      // only thing that can change its look is the surrounding theme or layout.
      AnimatedCircularProgressIndicator_eCwULMo(null, 1, 3, 0.0f, 0.0f, 0.0f, 0L, 0L, composer, 432, 249)
          if (isTraceInProgress()) {
              traceEventEnd()
          }
      } else {
          composer.skipToGroupEnd()
      }
      16 -> if ((changed and 0xb) != 0x2 || !composer.skipping) {
          if (isTraceInProgress()) {
              traceEventStart(1272426348, changed, -1,
                      "com.cymenex.zego.feature.onboarding.presentation.ui.ComposableSingletons${'$'}GetStartedScreenKt.lambda-1.<anonymous> (GetStartedScreen.kt:112)")
          }
      // The first argument is null. The two callbacks are shared placeholder lambdas, so any
      // interaction runs their bodies and nothing else.
      GetStartedScreen(null, PlaceholderLambdas.unitLambda6, PlaceholderLambdas.unitLambda7, composer, 432, 1)
          if (isTraceInProgress()) {
              traceEventEnd()
          }
      } else {
          composer.skipToGroupEnd()
      }
      17 -> if ((changed and 0xb) != 0x2 || !composer.skipping) {
          if (isTraceInProgress()) {
              traceEventStart(1801014252, changed, -1,
                      "com.cymenex.zego.feature.payments.presentation.ui.ComposableSingletons${'$'}PaymentCardKt.lambda-2.<anonymous> (PaymentCard.kt:127)")
          }
      // The payment alert gets null and one placeholder callback.
      UpcomingPaymentAlert(null, PlaceholderLambdas.unitLambda12, composer, 48, 1)
          if (isTraceInProgress()) {
              traceEventEnd()
          }
      } else {
          composer.skipToGroupEnd()
      }
      18 -> if ((changed and 0xb) != 0x2 || !composer.skipping) {
          if (isTraceInProgress()) {
              traceEventStart(657376142, changed, -1,
                      "com.cymenex.zego.feature.payments.presentation.ui.ComposableSingletons${'$'}SenseExplanationBottomSheetKt.lambda-1.<anonymous> (SenseExplanationBottomSheet.kt:50)")
          }
      // The close icon uses ic_cross with null where the arrows pass a description. Its tint is
      // read inline instead of through a local val.
      Icon_ww6aTOc_3(painterResource(R.drawable.ic_cross, composer, 6), null, null, ZegoTheme.getColors(composer, ZegoTheme.`$stable`).iconTint, composer, 56, 4)
          if (isTraceInProgress()) {
              traceEventEnd()
          }
      } else {
          composer.skipToGroupEnd()
      }
      19 -> if ((changed and 0xb) != 0x2 || !composer.skipping) {
          if (isTraceInProgress()) {
              traceEventStart(-1060452466, changed, -1,
                      "com.cymenex.zego.feature.policies.presentation.renew.ComposableSingletons${'$'}PolicyRenewalFragmentKt.lambda-1.<anonymous> (PolicyRenewalFragment.kt:54)")
          }
      // Branch 19 shows the policy renewal title.
      ZegoText_HKIqpVM(stringResource(R.string.policy_renewal_title, composer, 6), null, 0L, null, null, null, 0, false, 0, null, composer, 0, 1022)
          if (isTraceInProgress()) {
              traceEventEnd()
          }
      } else {
          composer.skipToGroupEnd()
      }
      20 -> if ((changed and 0xb) != 0x2 || !composer.skipping) {
          if (isTraceInProgress()) {
              traceEventStart(707985068, changed, -1,
                      "com.cymenex.zego.feature.policies.presentation.renew.ComposableSingletons${'$'}PolicyRenewalFragmentKt.lambda-2.<anonymous> (PolicyRenewalFragment.kt:60)")
          }
      val tint = ZegoTheme.getColors(composer, ZegoTheme.`$stable`).iconTint
          // Back icon for branch 20, with the same resources as the vehicle screens.
          Icon_ww6aTOc_3(painterResource(R.drawable.ic_arrow_left, composer, 6), stringResource(R.string.mta_navigate_back, composer, 6), null, tint, composer, 8, 4)
          if (isTraceInProgress()) {
              traceEventEnd()
          }
      } else {
          composer.skipToGroupEnd()
      }
      21 -> if ((changed and 0xb) != 0x2 || !composer.skipping) {
          if (isTraceInProgress()) {
              traceEventStart(171884084, changed, -1,
                      "com.cymenex.zego.feature.policies.presentation.ui.ComposableSingletons${'$'}PolicyDetailsScreenKt.lambda-1.<anonymous> (PolicyDetailsScreen.kt:99)")
          }
      // Branch 21 shows the policies title resource.
      ZegoText_HKIqpVM(stringResource(R.string.title_policies, composer, 6), null, 0L, null, null, null, 0, false, 0, null, composer, 0, 1022)
          if (isTraceInProgress()) {
              traceEventEnd()
          }
      } else {
          composer.skipToGroupEnd()
      }
      22 -> if ((changed and 0xb) != 0x2 || !composer.skipping) {
          if (isTraceInProgress()) {
              traceEventStart(-302999854, changed, -1,
                      "com.cymenex.zego.feature.policies.presentation.ui.ComposableSingletons${'$'}PolicyDetailsScreenKt.lambda-2.<anonymous> (PolicyDetailsScreen.kt:104)")
          }
      val tint = ZegoTheme.getColors(composer, ZegoTheme.`$stable`).iconTint
          // Back icon for branch 22.
          Icon_ww6aTOc_3(painterResource(R.drawable.ic_arrow_left, composer, 6), stringResource(R.string.mta_navigate_back, composer, 6), null, tint, composer, 8, 4)
          if (isTraceInProgress()) {
              traceEventEnd()
          }
      } else {
          composer.skipToGroupEnd()
      }
      23 -> if ((changed and 0xb) != 0x2 || !composer.skipping) {
          if (isTraceInProgress()) {
              traceEventStart(-1613837888, changed, -1,
                      "com.cymenex.zego.feature.pricebeforesense.ComposableSingletons${'$'}PriceBeforeSenseScreenKt.lambda-1.<anonymous> (PriceBeforeSenseScreen.kt:85)")
          }
      // Unlike the other titles, this one passes a color, dashboardTitle, in place of 0L. The
      // trailing integer also differs from the other title calls.
      ZegoText_HKIqpVM(stringResource(R.string.title_dashboard, composer, 6), null, ZegoTheme.getColors(composer, ZegoTheme.`$stable`).dashboardTitle, null, null, null, 0, false, 0, null, composer, 0, 1018)
          if (isTraceInProgress()) {
              traceEventEnd()
          }
      } else {
          composer.skipToGroupEnd()
      }
      24 -> if ((changed and 0xb) != 0x2 || !composer.skipping) {
          if (isTraceInProgress()) {
              traceEventStart(1633606754, changed, -1,
                      "com.cymenex.zego.feature.pricebeforesense.ComposableSingletons${'$'}PriceBeforeSenseScreenKt.lambda-2.<anonymous> (PriceBeforeSenseScreen.kt:92)")
          }
      // This arrow is tinted with dashboardIcon instead of iconTint, so it matches the dashboard
      // title color set instead of the default icon color.
      val tint = ZegoTheme.getColors(composer, ZegoTheme.`$stable`).dashboardIcon
          Icon_ww6aTOc_3(painterResource(R.drawable.ic_arrow_left, composer, 6), stringResource(R.string.mta_navigate_back, composer, 6), null, tint, composer, 8, 4)
          if (isTraceInProgress()) {
              traceEventEnd()
          }
      } else {
          composer.skipToGroupEnd()
      }
      25 -> if ((changed and 0xb) != 0x2 || !composer.skipping) {
          if (isTraceInProgress()) {
              traceEventStart(-1600298916, changed, -1,
                      "com.cymenex.zego.feature.reauthentication.presentation.ui.ComposableSingletons${'$'}EmailConfirmedScreenKt.lambda-1.<anonymous> (EmailConfirmedScreen.kt:46)")
          }
      // The confirmed screen gets one placeholder callback.
      EmailConfirmedScreen(PlaceholderLambdas.unitLambda23, composer, 6)
          if (isTraceInProgress()) {
              traceEventEnd()
          }
      } else {
          composer.skipToGroupEnd()
      }
      26 -> if ((changed and 0xb) != 0x2 || !composer.skipping) {
          if (isTraceInProgress()) {
              traceEventStart(-523757956, changed, -1,
                      "com.cymenex.zego.feature.reauthentication.presentation.ui.ComposableSingletons${'$'}EmailSentScreenKt.lambda-1.<anonymous> (EmailSentScreen.kt:81)")
          }
      // The sent screen gets a fixed sample string first and two placeholder callbacks, so it
      // always shows that same text.
      EmailSentScreen("test@mail.example", PlaceholderLambdas.unitLambda24, PlaceholderLambdas.unitLambda25, composer, 438)
          if (isTraceInProgress()) {
              traceEventEnd()
          }
      } else {
          composer.skipToGroupEnd()
      }
      27 -> if ((changed and 0xb) != 0x2 || !composer.skipping) {
          if (isTraceInProgress()) {
              traceEventStart(-2122377230, changed, -1,
                      "com.cymenex.zego.feature.referral.ui.ComposableSingletons${'$'}ReferralBannerKt.lambda-2.<anonymous> (ReferralBanner.kt:81)")
          }
      // The referral banner gets only nulls, 0L and false.
      ReferralBanner_OadGlvw(null, 0L, false, false, null, null, composer, 0, 63)
          if (isTraceInProgress()) {
              traceEventEnd()
          }
      } else {
          composer.skipToGroupEnd()
      }
      28 -> if ((changed and 0xb) != 0x2 || !composer.skipping) {
          if (isTraceInProgress()) {
              traceEventStart(1501393808, changed, -1,
                      "com.cymenex.zego.feature.scoreinfo.ui.ComposableSingletons${'$'}ScoreInfoFragmentKt.lambda-1.<anonymous> (ScoreInfoFragment.kt:26)")
          }
      // The score screen gets null as its first argument.
      ScoreInfoScreen(null, composer, 0, 1)
          if (isTraceInProgress()) {
              traceEventEnd()
          }
      } else {
          composer.skipToGroupEnd()
      }
      else -> if ((changed and 0xb) != 0x2 || !composer.skipping) {
          if (isTraceInProgress()) {
              traceEventStart(1317990070, changed, -1,
                      "com.cymenex.zego.feature.scoreinfo.ui.ComposableSingletons${'$'}ScoreInfoFragmentKt.lambda-2.<anonymous> (ScoreInfoFragment.kt:25)")
          }
      // This is the fallback for every index outside 0 to 28. It wraps the theme around lambda_1
      // taken from the score info singleton holder, so the content draws inside that theme's color
      // and style scope. The first argument is false.
      ZegoTheme(false, null, null, null, null, `ComposableSingletons$ScoreInfoFragmentKt`.lambda_1, composer, 196608, 31)
          if (isTraceInProgress()) {
              traceEventEnd()
          }
      } else {
          composer.skipToGroupEnd()
      }
    }
  }

  /**
   * One instance exists per index, and the fields are initialized once when the companion loads.
   * Sharing these objects lets Compose see the same lambda reference on every recomposition.
   */
  companion object {
    @JvmField
    val instance0: ComposableLambda2 = ComposableLambda2(0)

    @JvmField
    val instance1: ComposableLambda2 = ComposableLambda2(1)

    /**
     * instance2 draws the seats sample, the only branch that reads the keyboard controller and
     * focus manager.
     */
    @JvmField
    val instance2: ComposableLambda2 = ComposableLambda2(2)

    @JvmField
    val instance3: ComposableLambda2 = ComposableLambda2(3)

    @JvmField
    val instance4: ComposableLambda2 = ComposableLambda2(4)

    /**
     * instance5 draws the transmission sample with AUTOMATIC preset.
     */
    @JvmField
    val instance5: ComposableLambda2 = ComposableLambda2(5)

    @JvmField
    val instance6: ComposableLambda2 = ComposableLambda2(6)

    @JvmField
    val instance7: ComposableLambda2 = ComposableLambda2(7)

    @JvmField
    val instance8: ComposableLambda2 = ComposableLambda2(8)

    @JvmField
    val instance9: ComposableLambda2 = ComposableLambda2(9)

    @JvmField
    val instance10: ComposableLambda2 = ComposableLambda2(10)

    @JvmField
    val instance11: ComposableLambda2 = ComposableLambda2(11)

    @JvmField
    val instance12: ComposableLambda2 = ComposableLambda2(12)

    @JvmField
    val instance13: ComposableLambda2 = ComposableLambda2(13)

    /**
     * instance14 draws the weight sample.
     */
    @JvmField
    val instance14: ComposableLambda2 = ComposableLambda2(14)

    @JvmField
    val instance15: ComposableLambda2 = ComposableLambda2(15)

    @JvmField
    val instance16: ComposableLambda2 = ComposableLambda2(16)

    @JvmField
    val instance17: ComposableLambda2 = ComposableLambda2(17)

    /**
     * instance18 draws the close icon.
     */
    @JvmField
    val instance18: ComposableLambda2 = ComposableLambda2(18)

    @JvmField
    val instance19: ComposableLambda2 = ComposableLambda2(19)

    @JvmField
    val instance20: ComposableLambda2 = ComposableLambda2(20)

    @JvmField
    val instance21: ComposableLambda2 = ComposableLambda2(21)

    @JvmField
    val instance22: ComposableLambda2 = ComposableLambda2(22)

    /**
     * instance23 draws the dashboard-colored title.
     */
    @JvmField
    val instance23: ComposableLambda2 = ComposableLambda2(23)

    @JvmField
    val instance24: ComposableLambda2 = ComposableLambda2(24)

    @JvmField
    val instance25: ComposableLambda2 = ComposableLambda2(25)

    @JvmField
    val instance26: ComposableLambda2 = ComposableLambda2(26)

    @JvmField
    val instance27: ComposableLambda2 = ComposableLambda2(27)

    /**
     * instance28 draws the score screen directly, without the theme wrapper that instance29 adds.
     */
    @JvmField
    val instance28: ComposableLambda2 = ComposableLambda2(28)

    /**
     * instance29 is the only companion instance that reaches the else branch, which draws the
     * themed score content.
     */
    @JvmField
    val instance29: ComposableLambda2 = ComposableLambda2(29)
  }
}
