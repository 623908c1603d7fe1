package com.cymenex.zego.feature.mta.vehicle.presentation

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.ui.ExperimentalComposeUiApi
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@ExperimentalComposeUiApi
class MtaVehicleActivity : Hilt_MtaVehicleActivity() {

    /**
     * Built at most once per activity instance, on first use inside onCreate.
     */
    private val contactUsIntent: Intent by lazy { contactUsIntent() }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The whole flow is one Compose nav graph hosted by this activity.
            MtaVehicleNavGraph(contactUsIntent = contactUsIntent)
        }
    }
}
