/*
 * Shows a web page in a bottom sheet driven by its view model. The view model's Load event
 * supplies the url and headers the web view loads, and a spinner stays up until a page finishes.
 * The close button only reports an action, and the sheet closes when the view model answers with a
 * Dismiss event.
 */
package com.cymenex.zego.ui.bottomsheet.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.cymenex.zego.base.observeWithLifecycle
import com.cymenex.zego.coreui.util.onClickWithDebounce
import com.cymenex.zego.databinding.FragmentWebViewBottomSheetBinding
import com.cymenex.zego.ui.bottomsheet.viewmodel.WebViewBottomSheetAction
import com.cymenex.zego.ui.bottomsheet.viewmodel.WebViewBottomSheetEvent
import com.cymenex.zego.ui.bottomsheet.viewmodel.WebViewBottomSheetViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the url of the BottomSheetWebViewDest passed as "DEST" in a web view, with a close button.
 */
@AndroidEntryPoint
class WebViewBottomSheetFragment : Hilt_WebViewBottomSheetFragment<FragmentWebViewBottomSheetBinding>() {

    private val viewModel: WebViewBottomSheetViewModel by viewModels()

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWebViewBottomSheetBinding {
        return FragmentWebViewBottomSheetBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // JavaScript is switched on here, before the observer below can deliver a Load event, so
        // the first page already runs with it.
        binding.webView.settings.javaScriptEnabled = true
        val progressBar = binding.progressBar
        binding.webView.webViewClient = object : WebViewClient() {
            // Called for every finished page, including redirects; hiding again is harmless, and
            // no code in this fragment shows the bar again.
            override fun onPageFinished(view: WebView?, url: String?) {
                progressBar.isVisible = false
            }
        }
        // The tap does not dismiss by itself; closing waits for the view model's Dismiss event, so
        // the view model decides when the sheet goes.
        binding.bottomsheetClose.onClickWithDebounce { viewModel.emitAction(WebViewBottomSheetAction.CloseButtonTapped) }
        viewModel.viewEvents.observeWithLifecycle(this) { event ->
            when (event) {
                is WebViewBottomSheetEvent.Load -> binding.webView.loadUrl(event.url, event.headers)
                // Dismiss is a single object, so it is matched by equality rather than with is.
                WebViewBottomSheetEvent.Dismiss -> dismiss()
            }
        }
    }
}
