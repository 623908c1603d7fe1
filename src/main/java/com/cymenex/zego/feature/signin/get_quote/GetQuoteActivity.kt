package com.cymenex.zego.feature.signin.get_quote

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.cymenex.zego.logging.Taqueria
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Required for Hilt to inject the logger field.
 */
@AndroidEntryPoint
class GetQuoteActivity : ComponentActivity() {

    /**
     * Hilt sets this during super.onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var logger: Taqueria
    private val TAG = "GetQuoteActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            GetQuoteActivityContent(this)
        }
    }
}
