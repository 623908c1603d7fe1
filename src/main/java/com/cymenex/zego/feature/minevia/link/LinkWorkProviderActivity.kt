package com.cymenex.zego.feature.minevia.link

import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import app.minevia.link.ThemeOrCompletionAction

@AndroidEntryPoint
class LinkWorkProviderActivity : Hilt_LinkWorkProviderActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects fields inside super.onCreate, so it must run before setContent.
        super.onCreate(savedInstanceState)

        setContent {
            // The theme around the link screens' scaffold; back at the first screen finishes.
            ThemeOrCompletionAction(this, 0).content()
        }
    }
}
