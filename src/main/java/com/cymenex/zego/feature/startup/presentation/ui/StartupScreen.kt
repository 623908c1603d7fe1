/*
 * Builds the startup screen: a splash video at the bottom, a background that covers it, and a
 * Lottie logo animation drawn on top. The shared flag `lottieCompleted` is handed to
 * `VideoPlayingCallback`. When the flag turns true, the background fades out and the logo
 * animation starts. Navigation targets and the dialog state go to `collectViewEvents`, which can
 * fill `dialogModel` so that an alert dialog appears.
 */
package com.cymenex.zego.feature.startup.presentation.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.startup.StartupScreenBackgroundLambda
import app.startup.VideoPlayingCallback
import app.startup.VideoSetupErrorAction
import app.startup.collectViewEvents
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.cymenex.zego.R
import com.cymenex.zego.coreui.base.ZegoAlertDialog
import com.cymenex.zego.coreui.component.DialogModel
import com.cymenex.zego.feature.signin.SignInErrorModel
import com.cymenex.zego.feature.startup.presentation.viewmodel.StartupViewModel

@Composable
fun StartupScreen(
    viewModel: StartupViewModel = hiltViewModel(),
    navigateToVideoPlayingCallback: () -> Unit,
    navigateToOnboarding: () -> Unit,
    navigateToSignIn: (SignInErrorModel?) -> Unit,
    navigateToHome: () -> Unit,
) {
    val lottieCompleted = remember { mutableStateOf(false) }
    val dialogModel = remember { mutableStateOf<DialogModel?>(null) }

    // Keyed on `Unit`, so event collection starts once when the screen enters composition and is
    // not restarted by recomposition.
    LaunchedEffect(key1 = Unit) {
        collectViewEvents(viewModel, navigateToOnboarding, navigateToHome, navigateToSignIn, dialogModel)
    }

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        SplashVideo(
            VideoPlayingCallback(navigateToVideoPlayingCallback, viewModel, lottieCompleted),
            VideoSetupErrorAction(viewModel)
        )
        // The background shows only while the flag is false. Once the flag flips, it fades out
        // over 1000 ms and uncovers the video beneath it.
        AnimatedVisibility(
            visible = !lottieCompleted.value,
            exit = fadeOut(animationSpec = tween(1000))
        ) {
            with(StartupScreenBackgroundLambda) { invoke() }
        }
        // Drawn last in the `Box`, so the logo sits above both the video and the background.
        StartupAnimation(lottieCompleted.value)
    }

    // The dialog stays on screen while `dialogModel` is non-null. Dismissing it resets the value
    // to null, which removes it.
    dialogModel.value?.let {
        ZegoAlertDialog(
            model = it,
            onDismiss = { dialogModel.value = null }
        )
    }
}

@Composable
private fun StartupAnimation(lottieCompleted: Boolean) {
    val lottieComposition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.lottie_splash_logo))
    // Playback follows the flag. With one iteration the animation runs once and then holds its
    // last frame.
    val lottieAnimationState =
        animateLottieCompositionAsState(
            composition = lottieComposition,
            isPlaying = lottieCompleted,
            iterations = 1
        )

    LottieAnimation(
        composition = lottieComposition,
        progress = { lottieAnimationState.value },
        modifier =
            Modifier.fillMaxSize()
    )
}
