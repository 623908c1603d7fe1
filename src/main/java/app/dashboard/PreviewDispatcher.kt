/*
 * Draws one of thirty Compose previews from a single callback type. The constructor fixes both the
 * flag bits and the preview index. Each invoke goes through renderPreview, whose when picks the
 * preview by index and passes it the composer and the stored bits with the low bit set. Indices 0
 * to 28 each map to their own preview, and any other value falls through to the last one.
 */
package app.dashboard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.cymenex.zego.feature.dashboard.ui.HarshListItemPreview
import com.cymenex.zego.feature.documents.presentation.ui.EmptyView
import com.cymenex.zego.feature.feedback.pages.FeedbackCompleteScreenPreview
import com.cymenex.zego.feature.feedback.pages.RateYourExperienceScreenPreview
import com.cymenex.zego.feature.feedback.pages.TellYourExperienceScreenPreview
import com.cymenex.zego.feature.insights.ScoreInsightsScreenPreview
import com.cymenex.zego.feature.insights.renewal_forecast.RenewalForecastBottomSheetContentPreview
import com.cymenex.zego.feature.insights.renewal_forecast.RenewalPriceFactorsPreview
import com.cymenex.zego.feature.mta.address.presentation.confirmaddress.Preview as ConfirmAddressPreview
import com.cymenex.zego.feature.mta.common.presentation.contact_us.Preview as WelsaLinPreview
import com.cymenex.zego.feature.mta.common.presentation.payapp_webview.Preview as BelnoVioPreview
import com.cymenex.zego.feature.mta.common.presentation.quote.PreviewHighlightNoChargeScreen
import com.cymenex.zego.feature.mta.common.presentation.quote.PreviewPaymentHighlightScreen
import com.cymenex.zego.feature.mta.common.presentation.quote.PreviewRefundHighlightScreen
import com.cymenex.zego.feature.mta.common.presentation.update_confirmation.Preview as UpdateConfirmationPreview
import com.cymenex.zego.feature.mta.vehicle.presentation.body_type.BodyTypeDropdownPreview
import com.cymenex.zego.feature.mta.vehicle.presentation.calverel_input.Preview as CalverelInputPreview
import com.cymenex.zego.feature.mta.vehicle.presentation.hand_drive_input.Preview as LeftRigtHandInputPreview
import com.cymenex.zego.feature.mta.vehicle.presentation.imported.VehicleImportedPreview
import com.cymenex.zego.feature.mta.vehicle.presentation.internal_racking_input.ImportedInputContentPreview
import com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.OwnershipSelectionPreview
import com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.drivingstartdate.DrivingStartDateInputContentPreview
import com.cymenex.zego.feature.mta.vehicle.presentation.registration_input.ExplanationView
import com.cymenex.zego.feature.mta.vehicle.presentation.registration_input.Preview as RegistrationInputPreview
import com.cymenex.zego.feature.mta.vehicle.presentation.seats_input.Preview as SeatsInputPreview
import com.cymenex.zego.feature.mta.vehicle.presentation.transmission_input.Preview as LanlaRixPreview
import com.cymenex.zego.feature.mta.vehicle.presentation.vehicle_confirmation.Preview as VehicleConfirmationPreview
import com.cymenex.zego.feature.mta.vehicle.presentation.vehicle_info.Preview as VehicleInfoPreview
import com.cymenex.zego.feature.mta.vehicle.presentation.weight_input.WeightInputContentPreview
import com.cymenex.zego.feature.nearby.ui.NearbyPermissionViewDarkPreview

// Recomposition callback shared by many previews; previewIndex selects which one is rendered.
internal class PreviewDispatcher(
    private val changedBits: Int,
    private val previewIndex: Int,
) : (Composer, Int) -> Unit {

    /**
     * Compose calls this with a composer, and it hands straight off to renderPreview. The choice
     * of preview is fixed at construction and stays the same on every call.
     */
    override fun invoke(composer: Composer, changed: Int) {
        renderPreview(composer, changed)
    }

    /**
     * Every branch receives the same flag value, built from changedBits. With changedBits = 0 the
     * preview gets updateChangedFlags(1), and with changedBits = 6 it gets updateChangedFlags(7),
     * because or 1 only sets the lowest bit.
     */
    private fun renderPreview(composer: Composer, changed: Int) {
        // A preview is chosen by exact integer match. Renumbering the branches changes which
        // screen an existing index shows, so new previews are safest added at the end. For
        // example, previewIndex = 3 renders RateYourExperienceScreenPreview.
        when (previewIndex) {
            // Index 0 is the first of twenty-nine explicit branches, and each one passes the
            // composer through unchanged.
            0 -> HarshListItemPreview(composer, updateChangedFlags(changedBits or 1))
            1 -> EmptyView(composer, updateChangedFlags(changedBits or 1))
            2 -> FeedbackCompleteScreenPreview(composer, updateChangedFlags(changedBits or 1))
            3 -> RateYourExperienceScreenPreview(composer, updateChangedFlags(changedBits or 1))
            4 -> TellYourExperienceScreenPreview(composer, updateChangedFlags(changedBits or 1))
            5 -> ScoreInsightsScreenPreview(composer, updateChangedFlags(changedBits or 1))
            6 -> RenewalForecastBottomSheetContentPreview(composer, updateChangedFlags(changedBits or 1))
            7 -> RenewalPriceFactorsPreview(composer, updateChangedFlags(changedBits or 1))
            // ConfirmAddressPreview, like the other aliased names below, is a function declared as
            // Preview in its own package. The alias keeps these same-named functions apart in this
            // file.
            8 -> ConfirmAddressPreview(composer, updateChangedFlags(changedBits or 1))
            9 -> WelsaLinPreview(composer, updateChangedFlags(changedBits or 1))
            10 -> BelnoVioPreview(composer, updateChangedFlags(changedBits or 1))
            11 -> PreviewHighlightNoChargeScreen(composer, updateChangedFlags(changedBits or 1))
            12 -> PreviewPaymentHighlightScreen(composer, updateChangedFlags(changedBits or 1))
            13 -> PreviewRefundHighlightScreen(composer, updateChangedFlags(changedBits or 1))
            14 -> UpdateConfirmationPreview(composer, updateChangedFlags(changedBits or 1))
            15 -> BodyTypeDropdownPreview(composer, updateChangedFlags(changedBits or 1))
            16 -> CalverelInputPreview(composer, updateChangedFlags(changedBits or 1))
            17 -> LeftRigtHandInputPreview(composer, updateChangedFlags(changedBits or 1))
            18 -> VehicleImportedPreview(composer, updateChangedFlags(changedBits or 1))
            19 -> ImportedInputContentPreview(composer, updateChangedFlags(changedBits or 1))
            20 -> OwnershipSelectionPreview(composer, updateChangedFlags(changedBits or 1))
            21 -> DrivingStartDateInputContentPreview(composer, updateChangedFlags(changedBits or 1))
            // ExplanationView at 22, like EmptyView at 1, takes only a composer and flags, the
            // same shape as every other branch.
            22 -> ExplanationView(composer, updateChangedFlags(changedBits or 1))
            23 -> RegistrationInputPreview(composer, updateChangedFlags(changedBits or 1))
            24 -> SeatsInputPreview(composer, updateChangedFlags(changedBits or 1))
            25 -> LanlaRixPreview(composer, updateChangedFlags(changedBits or 1))
            26 -> VehicleConfirmationPreview(composer, updateChangedFlags(changedBits or 1))
            27 -> VehicleInfoPreview(composer, updateChangedFlags(changedBits or 1))
            // Index 28 is the last explicit case. An index of 29, any larger value or any negative
            // value renders NearbyPermissionViewDarkPreview through else, so an out-of-range index
            // still draws a screen instead of throwing.
            28 -> WeightInputContentPreview(composer, updateChangedFlags(changedBits or 1))
            else -> NearbyPermissionViewDarkPreview(composer, updateChangedFlags(changedBits or 1))
        }
    }
}
