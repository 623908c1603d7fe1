/*
 * Gives Compose previews one sample state, the claims view with an empty policy list, so previews
 * need no loaded data.
 */
package com.cymenex.zego.feature.lorvilix

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class ReportHomeContentPreviewProvider : PreviewParameterProvider<ReportHomeViewState> {
    override val values: Sequence<ReportHomeViewState>
        get() =
            sequenceOf(
                ReportHomeViewState.NoClaims(emptyList()),
            )
}
