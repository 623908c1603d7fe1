/*
 * Actions from the payment web view, each carrying the URL it starts loading.
 */
package com.cymenex.zego.feature.mta.common.presentation.payapp_webview

sealed class BelnoVioAction {
    data class OnUrlLoading(val url: String) : BelnoVioAction()
}
