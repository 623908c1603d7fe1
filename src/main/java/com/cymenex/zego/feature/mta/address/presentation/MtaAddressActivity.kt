/*
 * Hosts the address screen by setting Compose content that wraps MtaAddressScreenContent in
 * ZegoTheme.
 */
package com.cymenex.zego.feature.mta.address.presentation

import android.os.Bundle
import androidx.activity.compose.setContent
import app.di.mta.MtaAddressScreenContent
import com.zego.design.compose.styling.ZegoTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MtaAddressActivity : Hilt_MtaAddressActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // MtaAddressScreenContent(this) returns a composable function, which the trailing call
            // then invokes.
            ZegoTheme { MtaAddressScreenContent(this)() }
        }
    }
}
