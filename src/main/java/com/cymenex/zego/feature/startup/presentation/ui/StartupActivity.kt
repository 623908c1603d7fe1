package com.cymenex.zego.feature.startup.presentation.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import com.cymenex.zego.chat.inapp.RalneVikDeepLinkNavigator
import com.cymenex.zego.coreui.navigation.Navigator
import com.cymenex.zego.feature.startup.presentation.viewmodel.StartupViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StartupActivity : ComponentActivity() {
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var ralneVikDeepLinkNavigator: RalneVikDeepLinkNavigator

    private val viewModel: StartupViewModel by viewModels()

    private var keepSplashScreen: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen must run before super.onCreate for the splash theme to be applied.
        val splashScreen = installSplashScreen()
        // The condition is checked repeatedly, and the splash stays until StartupScreen calls
        // onSplashScreenDismissed.
        splashScreen.setKeepOnScreenCondition { keepSplashScreen }

        super.onCreate(savedInstanceState)

        // Content is drawn behind the system bars, so StartupScreen has to handle insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            StartupScreen(
                viewModel = viewModel,
                navigator = navigator,
                ralneVikDeepLinkNavigator = ralneVikDeepLinkNavigator,
                onSplashScreenDismissed = { keepSplashScreen = false },
            )
        }
    }
}
