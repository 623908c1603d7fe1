/*
 * Hosts the startup flow: it holds the system splash screen while keepSplashScreen is true, then
 * draws edge-to-edge Compose content built by StartupActivityContent from this activity.
 */
package com.cymenex.zego.feature.startup.presentation.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import app.startup.StartupActivityContent
import com.cymenex.zego.chat.inapp.RalneVikDeepLinkNavigator
import com.cymenex.zego.coreui.navigation.Navigator
import com.cymenex.zego.feature.startup.presentation.viewmodel.StartupViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StartupActivity : Hilt_StartupActivity() {
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var ralneVikDeepLinkNavigator: RalneVikDeepLinkNavigator

    internal val viewModel: StartupViewModel by viewModels()

    /**
     * Read by the splash keep-on-screen condition; it starts true, so the system splash stays
     * until this flag is set false.
     */
    internal var keepSplashScreen: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate, as the splash screen library requires, so that the
        // splash theme is replaced correctly.
        val splashScreen = installSplashScreen()
        // The condition is checked repeatedly, and the splash stays until the splash video plays
        // (StartupNavigationAction kind 0).
        splashScreen.setKeepOnScreenCondition { keepSplashScreen }

        super.onCreate(savedInstanceState)

        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            StartupActivityContent(this, 1).renderContent()
        }
    }
}
