/*
 * Hosts the Compose sign-in screen and offers a static way to launch it, which is the route by
 * which a sign-in error reaches this screen as an intent extra.
 */
package com.cymenex.zego.feature.signin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import app.dispatch4.SignInContent
import com.cymenex.zego.R
import com.cymenex.zego.coreui.navigation.Navigator
import com.cymenex.zego.logging.Taqueria
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SignInActivity : Hilt_SignInActivity() {
    private val TAG: String = "SignInActivity"

    @Inject
    lateinit var logger: Taqueria

    @Inject
    lateinit var navigator: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before setContent so the content is built under it, and with decor
        // fitting turned off the content draws behind the transparent system bars.
        setTheme(R.style.AppTheme_TransparentBars)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            SignInContent(this).renderContent()
        }
    }

    companion object {
        fun start(activity: Activity, signInErrorBundle: Bundle?) {
            val intent = Intent(activity, SignInActivity::class.java)

            // A null bundle, or one with no SignInErrorModel under the key, launches the screen
            // with no error extra.
            signInErrorBundle
                ?.getParcelable<SignInErrorModel>(SignInErrorModel.PARCELABLE_KEY)
                ?.let { errorModel ->
                    intent.putExtra(SignInErrorModel.PARCELABLE_KEY, errorModel)
                }
            activity.startActivity(intent)
        }
    }
}
