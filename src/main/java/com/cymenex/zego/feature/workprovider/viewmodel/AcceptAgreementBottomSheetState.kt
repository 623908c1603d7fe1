/*
 * Bottom sheet shown after the user accepts the agreement: an icon, centred text and a visible OK
 * button. Callers may replace the description string; the title stays fixed.
 */
package com.cymenex.zego.feature.workprovider.viewmodel

import androidx.annotation.StringRes
import androidx.compose.ui.text.style.TextAlign
import com.cymenex.zego.R

data class AcceptAgreementBottomSheetState(
    @StringRes val description: Int = R.string.work_provider_agreement_request_description,
) : BottomSheetState(
    title = R.string.work_provider_agreement_request_title,
    icon = R.drawable.ic_brand_complete,
    textAlign = TextAlign.Center,
    isOkButtonVisible = true,
)
