package com.cymenex.zego.feature.policies.presentation.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.cymenex.zego.annotations.ExcludeFromJacocoGeneratedReport
import com.cymenex.zego.feature.policies.presentation.viewmodel.PoliciesState

/**
 * Preview-only states of the policies screen: loaded with no policies (the empty view) and with
 * the sample cards of PolicyCardPreviewProvider.
 */
@ExcludeFromJacocoGeneratedReport
class PoliciesStatePreviewProvider : PreviewParameterProvider<PoliciesState> {
    override val values: Sequence<PoliciesState>
        get() = sequenceOf(
            PoliciesState(false, emptyList()),
            PoliciesState(false, PolicyCardPreviewProvider().values.toList()),
        )
}
