/*
 * Screen state for the agreement flow; bottomSheet is null by default and whenever no sheet is
 * open.
 */
package com.cymenex.zego.feature.workprovider.viewmodel

data class WorkProviderState(
    val isAgreementBoxChecked: Boolean,
    val isAgreementButtonLoading: Boolean,
    val agreement: String,
    val bottomSheet: BottomSheetState? = null,
)
