/*
 * Hosts the MTA quote screen in Compose and carries out the side effects its view model asks for.
 * The fragment reports every resume as an intent. While started, it collects one-off events and
 * maps each one to a back navigation, a dialer launch, a move to the confirmation, payment or
 * refund flow, or an error snackbar.
 */
package com.cymenex.zego.feature.mta.common.presentation.total

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cymenex.zego.R
import dagger.hilt.android.AndroidEntryPoint
import iw.BaseQuoteFragment
import iw.MtaQuoteEvent
import iw.MtaQuoteIntent
import kotlinx.coroutines.launch
import com.zego.design.compose.styling.ZegoTheme
import rz.MtaFlowType
import rz.PayAppFlowType
import com.zego.design.snackbar.Snackbar
import com.zego.design.alert.Alert
import wg.navControllerHandle

@AndroidEntryPoint
class MtaQuoteFragment : BaseQuoteFragment() {

    private val viewModel by viewModels<MtaQuoteViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            ZegoTheme {
                MtaQuoteScreen(viewModel)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including a return from the dialer or from a payment or refund
        // screen, so the view model can react each time the quote comes back into view.
        viewModel.dispatch(MtaQuoteIntent.Resumed)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val events = viewModel.events
        // Events are only handled while the view is at least started.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The navigation branches pass the MTA type under MTA_TYPE_KEY, the key
                // UpdateConfirmationViewModel requires. The payment and refund branches also pass
                // the quote id under QUOTE_ID.
                events.collect { event ->
                    when (event) {
                        MtaQuoteEvent.Finish -> navigator.navigateBack(navControllerHandle())
                        MtaQuoteEvent.CallSupport -> {
                            // ACTION_DIAL only opens the dialer with the support number filled in.
                            // The user still places the call, so no call permission is needed.
                            val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", getString(R.string.contact_us_phone), null))
                            startActivity(intent)
                        }
                        is MtaQuoteEvent.UpdateConfirmation -> navigator.navigate(navControllerHandle(), MtaFlowType.UPDATE_CONFIRMATION_AFTER_PAYMENT, bundleOf("MTA_TYPE_KEY" to event.mtaType))
                        is MtaQuoteEvent.PayApp -> navigator.navigate(navControllerHandle(), PayAppFlowType.PAYAPP_PAY, bundleOf("QUOTE_ID" to event.quoteId, "MTA_TYPE_KEY" to event.mtaType))
                        is MtaQuoteEvent.Refund -> navigator.navigate(navControllerHandle(), PayAppFlowType.PAYAPP_REFUND, bundleOf("QUOTE_ID" to event.quoteId, "MTA_TYPE_KEY" to event.mtaType))
                        // requireView is available here because collection runs only while the
                        // view lifecycle is started.
                        MtaQuoteEvent.Error -> Snackbar.make(
                            requireView(),
                            body = requireContext().getString(R.string.global_generic_error),
                            alertStyle = Alert.NEGATIVE
                        ).show()
                    }
                }
            }
        }
    }
}
