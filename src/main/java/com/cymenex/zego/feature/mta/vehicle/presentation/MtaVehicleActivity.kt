/*
 * Hilt-injected activity for the MTA vehicle screens. onCreate hands the whole UI to
 * VehicleScaffoldContent inside ZegoTheme. The contact-us Intent is built through
 * VehicleActivityAction.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.ui.ExperimentalComposeUiApi
import com.zego.design.compose.styling.ZegoTheme
import dagger.hilt.android.AndroidEntryPoint
import mta.VehicleActivityAction
import mta.VehicleScaffoldContent

@AndroidEntryPoint
@ExperimentalComposeUiApi
class MtaVehicleActivity : Hilt_MtaVehicleActivity() {

    /**
     * Built at most once per activity instance, on first use.
     */
    val contactUsIntent: Intent by lazy { VehicleActivityAction(this, 0)() as Intent }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // This must come before setContent, because the Hilt base class injects dependencies
        // during super.onCreate.
        super.onCreate(savedInstanceState)
        setContent {
            ZegoTheme { VehicleScaffoldContent(this)() }
        }
    }
}
