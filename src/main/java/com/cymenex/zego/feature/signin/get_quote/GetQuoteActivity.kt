/*
 * Hosts a Compose screen built from a content object given this activity, and opens URLs in
 * another app.
 */
package com.cymenex.zego.feature.signin.get_quote

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import com.cymenex.zego.logging.Taqueria
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rp.GetQuoteActivityContent

@AndroidEntryPoint
class GetQuoteActivity : Hilt_GetQuoteActivity() {

    @Inject
    lateinit var logger: Taqueria
    private val TAG = "GetQuoteActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            GetQuoteActivityContent(this).compose()
        }
    }

    /**
     * Builds a system ACTION_VIEW intent from the URL; startActivity throws
     * ActivityNotFoundException when no installed app can handle it.
     */
    fun handleViewEvent(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
