package com.cymenex.zego.feature.feedback

import android.os.Bundle

import androidx.activity.compose.setContent

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MtaFeedbackActivity : Hilt_MtaFeedbackActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // Closing the feedback flow finishes the whole activity, not just the current step.
            MtaFeedbackScreen(onClose = { finish() })
        }
    }
}
