/*
 * Single shared info sheet for the agreement: a title only, with no icon, start-aligned text and
 * no OK button.
 */
package com.cymenex.zego.feature.workprovider.viewmodel

import androidx.compose.ui.text.style.TextAlign
import com.cymenex.zego.R

object OpenAgreementBottomSheetState : BottomSheetState(
    title = R.string.work_provider_agreement_info_title,
    icon = null,
    textAlign = TextAlign.Start,
    isOkButtonVisible = false,
)
