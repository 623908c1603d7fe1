/*
 * Function object that forwards each URL being loaded to the view model as an OnUrlLoading action.
 */
package com.cymenex.zego.feature.mta.common.presentation.payapp_webview

class BelnoVioUrlLoadingHandler(
    private val viewModel: BelnoVioViewModel,
) : (String) -> Unit {

    override fun invoke(url: String) {
        viewModel.emitAction(BelnoVioAction.OnUrlLoading(url))
    }

}
