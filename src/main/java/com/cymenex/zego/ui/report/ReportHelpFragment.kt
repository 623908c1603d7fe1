/*
 * Shows a help bottom sheet whose onCreateView checks four required children, builds a binding
 * and, once the dialog shows, makes its sheet skip the collapsed state. onViewCreated starts a
 * background GraphQL-style info request through HelpApi with callbacks into HelpViewModel. It then
 * loads a FAQ page into a JavaScript-enabled WebView, taking the HELP_STEP argument as the URL
 * when present. The CTA button is made visible when the view model's incident view has a claims
 * handler; pressing it posts INCIDENT_ID under REPORT_HELP_RESULT and dismisses, while the close
 * icon only dismisses.
 */
package com.cymenex.zego.ui.report

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import api.HelpApi
import com.google.android.gms.internal.contextmanager.p0_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cymenex.zego.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.ReportHelpBinding
import help.HelpViewModel
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import tracking.AnalyticsTracker

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ReportHelpFragment : Hilt_ReportHelpFragment() {

    /**
     * Field-injected by Hilt; supplies the token, the result callbacks and the incidentView read
     * in onViewCreated.
     */
    @Inject
    lateinit var helpViewModel: HelpViewModel
    /**
     * Set in onCreateView only after all four required children pass; cleared in onDestroyView.
     */
    private var binding: ReportHelpBinding? = null

    @Inject
    lateinit var analytics: AnalyticsTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_report_help, container, false)
        // Every required child must be present, otherwise the id of the missing one is reported
        var missingId = R.id.buttonReportHelpCTA
        val ctaButton = p0_2.k<Button>(view, R.id.buttonReportHelpCTA)
        if (ctaButton != null) {
            missingId = R.id.buttonReportHelpClose
            val closeButton = p0_2.k<ImageView>(view, R.id.buttonReportHelpClose)
            if (closeButton != null) {
                missingId = R.id.feedback_round_container
                // The container is only checked here, not bound; the show listener looks it up
                // again on the dialog.
                if (p0_2.k<View>(view, R.id.feedback_round_container) != null) {
                    val layout = view as ConstraintLayout
                    // The WebView is checked last; if it fails, missingId is switched to
                    // webViewReportHelp below before the error is thrown.
                    val webView = p0_2.k<WebView>(view, R.id.webViewReportHelp)
                    if (webView != null) {
                        binding = ReportHelpBinding(layout, ctaButton, closeButton, webView)
                        // dialog is null when the fragment is not shown as a dialog, and then no
                        // show listener is installed.
                        val dialog = this.dialog
                        if (dialog != null) {
                            dialog.setOnShowListener {
                                val bottomSheet =
                                    dialog.findViewById<RelativeLayout>(R.id.feedback_round_container)
                                val behavior = BottomSheetBehavior.from(bottomSheet)
                                // With skipCollapsed set, a sheet dragged down from expanded goes
                                // straight to hidden instead of stopping at its peek height.
                                behavior.skipCollapsed = true
                                // Requests a fresh layout pass on the view two levels above the
                                // sheet.
                                bottomSheet.parent.parent.requestLayout()
                            }
                        }
                        return layout
                    }
                    missingId = R.id.webViewReportHelp
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    @SuppressLint("SetJavaScriptEnabled")
    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Request the help info for the current user in the background
        val token = helpViewModel.tokenProvider.getToken()
        // Bound method references capture this view model instance, so the request reports its
        // outcome back to it.
        val onInfoLoaded = helpViewModel::onInfoLoaded
        val onInfoFailed = helpViewModel::onInfoFailed
        val client = HelpApi.client
        var requestBody = JSONObject()
        // put returns the same JSONObject, so the reassignment keeps one object. The query asks
        // for enabled products with their documents, the claims handler's contact details and
        // insured motor vehicles.
        requestBody = requestBody.put(
            "query",
            "query getInfo {\n  viewer {\n    enabledProducts {\n      id\n      insuranceProduct {\n        name\n        description\n      }\n      availableDocuments {\n        label\n        type\n        downloadUrl\n      }\n    }\n    currentUser {\n      claimsHandler {\n        email\n        phoneNumber\n      }\n  \tinsuredVehicles {\n        ... on MotorVehicle {\n          __typename\n          id\n          make\n          model\n          registrationNumber\n        }\n      }\n    }\n  }\n}"
        )
        // The coroutine belongs to GlobalScope rather than the fragment's lifecycle; the token was
        // already read on the calling thread before launch.
        GlobalScope.launch {
            client.fetchInfo(token, requestBody, onInfoLoaded, onInfoFailed)
        }

        val faqUrlResId = R.string.report_accident_support_link
        var faqUrl = requireContext().getString(faqUrlResId)
        var incidentId: String? = null

        // A HELP_STEP key with a null value falls back to the default link through getString's
        // default; without INCIDENT_ID, incidentId stays null.
        arguments?.let { args ->
            if (args.containsKey("HELP_STEP")) {
                faqUrl = args.getString("HELP_STEP", requireContext().getString(faqUrlResId))
            }
            if (args.containsKey("INCIDENT_ID")) {
                incidentId = args.getString("INCIDENT_ID")
            }
        }

        // Returning true after loading the URL in the same view keeps every link navigation inside
        // this WebView instead of handing it to another app.
        binding!!.webViewReportHelp.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null && view != null) {
                    view.loadUrl(url)
                }
                return true
            }
        }

        val webSetting = binding!!.webViewReportHelp.settings
        webSetting.javaScriptEnabled = true
        // Together with LOAD_NO_CACHE, the page is loaded from the network each time rather than
        // from a cache.
        webSetting.setAppCacheEnabled(false)
        webSetting.cacheMode = WebSettings.LOAD_NO_CACHE
        // Replaces the default user agent entirely with this fixed string.
        webSetting.userAgentString = "Android WebView"

        binding!!.webViewReportHelp.loadUrl(faqUrl)

        val incidentView = helpViewModel.incidentView
        // Only ever makes the CTA visible; with no incident view or no claims handler its
        // visibility stays as inflated.
        if (incidentView != null && incidentView.claimsHandler != null) {
            binding!!.buttonReportHelpCTA.isVisible = true
        }

        binding!!.buttonReportHelpCTA.setOnClickListener {
            // The bundle carries INCIDENT_ID even when it is null, so whoever listens for
            // REPORT_HELP_RESULT must accept a null id.
            setFragmentResult(
                "REPORT_HELP_RESULT",
                bundleOf("INCIDENT_ID" to incidentId)
            )
            dismiss()
        }

        binding!!.buttonReportHelpClose.setOnClickListener { dismiss() }
    }

    companion object {
        const val initialIndex = 0
    }
}
