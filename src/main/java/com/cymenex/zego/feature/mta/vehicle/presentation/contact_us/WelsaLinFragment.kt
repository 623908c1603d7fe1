/*
 * Hosts the contact screen in Compose and reacts to one-off events from its view model. Close
 * navigates to a dialog built by DialogHelper. CallCustomerServices opens the phone dialer with
 * the contact number taken from string resources. Events are collected through collectWhenStarted,
 * registered in onViewCreated.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.contact_us

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import base.collectWhenStarted
import com.cymenex.zego.R
import common.MtaBaseFragment
import common.MtaContactUsEvent
import helper.DialogHelper
import com.zego.design.compose.styling.ZegoTheme

class WelsaLinFragment : MtaBaseFragment() {

    /**
     * viewModels scopes the instance to this fragment, so it survives configuration changes and is
     * the same one passed to ContactUsScreen.
     */
    private val viewModel by viewModels<WelsaLinViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, so it does not
        // outlive the view while the fragment sits on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        setContent {
            ZegoTheme {
                ContactUsScreen(viewModel = viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.eventFlow.collectWhenStarted(this) { event ->

            when (event) {
                MtaContactUsEvent.Close -> {
                    navigator().navigate(DialogHelper.create(this@WelsaLinFragment))
                }
                MtaContactUsEvent.CallCustomerServices -> {
                    // ACTION_DIAL only opens the dialer with the number filled in. The user still
                    // places the call, so no call permission is needed.
                    val intent = Intent(
                        Intent.ACTION_DIAL,
                        Uri.fromParts("tel", getString(R.string.contact_us_phone), null)
                    )
                    startActivity(intent)
                }
                else -> Unit
            }
        }
    }
}
