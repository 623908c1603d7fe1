/*
 * Draws the policy details screen from a PolicyDetailsState built entirely from literals, with no
 * view model behind it, so the layout can be viewed on its own. The state fixes a single case:
 * address and vehicle editing enabled, the continuous cover banner shown, loading off and a van
 * combo product.
 */
package app.policies.details

import androidx.compose.runtime.Composable
import com.cymenex.zego.coreui.component.StringSpecification.Text
import com.cymenex.zego.feature.policies.presentation.ui.PolicyDetailsContent
import com.cymenex.zego.feature.policies.presentation.viewmodel.ContinuousCoverState
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDetails
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDetailsAlertBanner
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDetailsState
import com.cymenex.zego.model.ProductType

/**
 * This is an object rather than a class because nothing varies between calls, and operator invoke
 * lets it be called like a composable function, as PolicyDetailsPreviewLambda().
 */
internal object PolicyDetailsPreviewLambda {

    @Composable
    operator fun invoke() = run {
        // Every callback is an empty lambda, so back, edit, documents, contact, renew and
        // banner-animation events are dropped. The dates and labels are plain Text values, so
        // nothing is looked up from resources.
        PolicyDetailsContent(
            state = PolicyDetailsState(
                policyDetails = PolicyDetails(
                    policyType = Text("Private Hire"),
                    coverLevel = Text("Fully comprehensive"),
                    policyNumber = Text("POLICY-123"),
                    startDate = Text("Jan 1, 2022"),
                    endDate = Text("Dec 31, 2022"),
                    duration = Text("30 days"),
                    address = listOf(Text("221B Baker Street\nLondon\nNW1 6XE")),
                    vehicleRegistrationNum = Text("DEC 1234"),
                    vehicleModel = Text("VW Up"),
                    driverLicense = Text("DL 12345"),
                    canBeEdited = false,
                    renewalDateText = Text("Dec 29, 2022"),
                    expiresInText = Text("2 days left"),
                ),
                editAddressEnabled = true,
                editVehicleEnabled = true,
                continuousCover = ContinuousCoverState(true, false),
                alertBanner = PolicyDetailsAlertBanner.ContinuousCoverEnabled,
                loading = false,
                policyProductType = ProductType.VAN_COMBO,
            ),
            onBackArrowClick = {},
            onEditAddress = {},
            onEditVehicle = {},
            onSeeAllDocuments = {},
            onContactUsClick = {},
            onRenewPolicyClick = {},
            onAlertBannerAnimationAction = {},
        )
    }
}
