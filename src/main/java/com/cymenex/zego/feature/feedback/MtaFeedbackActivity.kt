package com.cymenex.zego.feature.feedback

import android.os.Bundle

import androidx.activity.compose.setContent

import com.zego.design.compose.styling.ZegoTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MtaFeedbackActivity : Hilt_MtaFeedbackActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // Closing the feedback flow finishes the whole activity, not just the current step. The
            // screen reads the app theme (as the decompiled content, MtaFeedbackActivityContent, has it).
            ZegoTheme { MtaFeedbackScreen(onClose = { finish() }) }
        }
    }
}
