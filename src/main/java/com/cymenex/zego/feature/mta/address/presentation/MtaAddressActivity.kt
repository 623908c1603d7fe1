package com.cymenex.zego.feature.mta.address.presentation

import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MtaAddressActivity : Hilt_MtaAddressActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Going through the dispatcher lets registered back callbacks run before the activity
            // finishes.
            MtaAddressActivityScreen(backOnClick = { onBackPressedDispatcher.onBackPressed() })
        }
    }
}
