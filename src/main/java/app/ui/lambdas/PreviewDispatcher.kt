/*
 * Maps an integer index to one preview composable and renders it. A caller builds a
 * PreviewDispatcher with an index and then calls renderPreview from inside a composition. The when
 * expression names indices 0 through 28, and every other value, negative or above 28, falls
 * through to HowToImprovePreview.
 */
package app.ui.lambdas

import androidx.compose.runtime.Composable

import com.cymenex.zego.feature.nearby.ui.NearbyPermissionViewPreview
import com.cymenex.zego.feature.onboarding.presentation.ui.AnimatedCircularProgressIndicatorPreview
import com.cymenex.zego.feature.onboarding.presentation.ui.GetStartedScreenPreview
import com.cymenex.zego.feature.payments.presentation.ui.PaymentCardPreview
import com.cymenex.zego.feature.payments.presentation.ui.UpcomingPaymentAlertPreview
import com.cymenex.zego.feature.payments.presentation.ui.SenseExplanationBottomSheetPreview
import com.cymenex.zego.feature.policies.presentation.renew.Preview
import com.cymenex.zego.feature.policies.presentation.ui.PolicyDetailsPreview
import com.cymenex.zego.feature.policies.presentation.ui.PolicyDocumentsScreenPreview
import com.cymenex.zego.feature.pricebeforesense.EmptyGenericContent
import com.cymenex.zego.feature.pricebeforesense.PbsDivider
import com.cymenex.zego.feature.pricebeforesense.PbsRenewedCard
import com.cymenex.zego.feature.pricebeforesense.PbsSpacing
import com.cymenex.zego.feature.reauthentication.presentation.ui.ConfirmEmailPreview
import com.cymenex.zego.feature.reauthentication.presentation.ui.EmailConfirmedScreenPreview
import com.cymenex.zego.feature.reauthentication.presentation.ui.EmailSentScreenPreview
import com.cymenex.zego.feature.referral.ui.ReferralBannerDarkPreview
import com.cymenex.zego.feature.referral.ui.referralBannerPreview
import com.cymenex.zego.feature.scoreinfo.ui.ScoreInfoScreenPreview
import com.cymenex.zego.feature.signin.backgroundVideo
import com.cymenex.zego.feature.signin.email_sent.ConfirmEmailSentScreenPreview
import com.cymenex.zego.feature.signin.get_quote.GetQuoteScreenPreview
import com.cymenex.zego.feature.signin.get_quote.InfoCardPreview
import com.cymenex.zego.feature.signin.login_home.LoginPreview
import com.cymenex.zego.feature.signin.request_link.ErrorCardPreview
import com.cymenex.zego.feature.signin.request_link.LoginCardPreview
import com.cymenex.zego.feature.terms.presentation.TermsScreenPreview
import com.cymenex.zego.feature.tooltip.presentation.TooltipScreenPreview
import com.cymenex.zego.feature.trackinginfo.abc.ui.ExtraFeedbackScreenPreview
import com.cymenex.zego.feature.trackinginfo.abc.ui.HowToImprovePreview

/**
 * previewIndex selects the preview by position alone. Inserting, removing or reordering a branch
 * below shifts which preview every later index shows.
 */
class PreviewDispatcher(
    private val flags: Int,
    private val previewIndex: Int
) {
    @Composable
    fun renderPreview() {
        // The selection is exact per integer. For example, 9 renders EmptyGenericContent, while 29
        // or -1 match no branch and reach else.
        when (previewIndex) {
            0 -> NearbyPermissionViewPreview()
            1 -> AnimatedCircularProgressIndicatorPreview()
            2 -> GetStartedScreenPreview()
            3 -> PaymentCardPreview()
            4 -> UpcomingPaymentAlertPreview()
            5 -> SenseExplanationBottomSheetPreview()
            // Preview is the function imported from the policies renew package, not a Compose
            // annotation.
            6 -> Preview()
            7 -> PolicyDetailsPreview()
            8 -> PolicyDocumentsScreenPreview()
            // Indices 9 through 12 call composables imported from the pricebeforesense package
            // whose names lack a Preview suffix, so these components render directly.
            9 -> EmptyGenericContent()
            10 -> PbsDivider()
            11 -> PbsRenewedCard()
            12 -> PbsSpacing()
            13 -> ConfirmEmailPreview()
            14 -> EmailConfirmedScreenPreview()
            15 -> EmailSentScreenPreview()
            16 -> ReferralBannerDarkPreview()
            17 -> referralBannerPreview()
            18 -> ScoreInfoScreenPreview()
            // backgroundVideo is imported from the signin package and is called here like the
            // other previews.
            19 -> backgroundVideo()
            20 -> ConfirmEmailSentScreenPreview()
            21 -> GetQuoteScreenPreview()
            22 -> InfoCardPreview()
            23 -> LoginPreview()
            24 -> ErrorCardPreview()
            25 -> LoginCardPreview()
            26 -> TermsScreenPreview()
            27 -> TooltipScreenPreview()
            28 -> ExtraFeedbackScreenPreview()
            else -> HowToImprovePreview()
        }
    }
}
