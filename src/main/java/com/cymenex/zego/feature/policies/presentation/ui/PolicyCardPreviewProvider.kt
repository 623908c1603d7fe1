/*
 * Supplies four fixed PolicySummary samples for Compose previews that take a PolicySummary
 * parameter. The samples share the same id, title, date texts and registration text. They differ
 * only in the boolean flag, the PolicyProgress stage and the trailing number. They step through
 * NotStarted, Active with 0.5f, Active with 0.95f and Finished, while the number falls 30, 15, 3,
 * 0.
 */
package com.cymenex.zego.feature.policies.presentation.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.cymenex.zego.annotations.ExcludeFromJacocoGeneratedReport
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyProgress
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicySummary
import com.cymenex.zego.model.ProductType

/**
 * Holds preview data only and no logic. The third sample is the only one with the boolean set to
 * true, and it pairs that with Active(0.95f, true).
 */
@ExcludeFromJacocoGeneratedReport
class PolicyCardPreviewProvider : PreviewParameterProvider<PolicySummary> {

    /**
     * Because values is a getter, every read builds a new sequence of new PolicySummary objects.
     * The preview tooling renders one preview per element, so adding an element adds a preview.
     */
    override val values: Sequence<PolicySummary>
        get() = sequenceOf(
            PolicySummary(
                "id",
                StringSpecification.Text("UK Private Hire"),
                StringSpecification.Text("Start: 10 Dec 2021"),
                StringSpecification.Text("End: 10 Jan 2021"),
                false,
                StringSpecification.Text("DK56 SBX"),
                PolicyProgress.NotStarted,
                30,
                ProductType.CAR_COMBO
            ),
            PolicySummary(
                "id",
                StringSpecification.Text("UK Private Hire"),
                StringSpecification.Text("Start: 10 Dec 2021"),
                StringSpecification.Text("End: 10 Jan 2021"),
                false,
                StringSpecification.Text("DK56 SBX"),
                PolicyProgress.Active(0.5f, false),
                15,
                ProductType.CAR_COMBO
            ),
            PolicySummary(
                "id",
                StringSpecification.Text("UK Private Hire"),
                StringSpecification.Text("Start: 10 Dec 2021"),
                StringSpecification.Text("End: 10 Jan 2021"),
                true,
                StringSpecification.Text("DK56 SBX"),
                PolicyProgress.Active(0.95f, true),
                3,
                ProductType.CAR_COMBO
            ),
            PolicySummary(
                "id",
                StringSpecification.Text("UK Private Hire"),
                StringSpecification.Text("Start: 10 Dec 2021"),
                StringSpecification.Text("End: 10 Jan 2021"),
                false,
                StringSpecification.Text("DK56 SBX"),
                PolicyProgress.Finished,
                0,
                ProductType.CAR_COMBO
            )
        )
}
