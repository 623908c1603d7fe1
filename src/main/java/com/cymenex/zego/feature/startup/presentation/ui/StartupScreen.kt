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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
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
    onFinished: () -> Unit,
    onHome: () -> Unit,
    onError: (SignInErrorModel) -> Unit,
    onSignIn: () -> Unit,
) {
    var lottieCompleted by remember { mutableStateOf(false) }
    var dialogModel by remember { mutableStateOf<DialogModel?>(null) }

    // Keyed on Unit, so event collection starts once when the screen enters composition, survives
    // recompositions and is cancelled when the screen leaves.
    LaunchedEffect(key1 = Unit) {
        viewModel.collectViewEvents(onHome, onSignIn, onError, setDialogModel = { dialogModel = it })
    }

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        SplashVideo(
            {
                // The same flag starts the logo animation and fades the background out, so both
                // begin together.
                lottieCompleted = true
                viewModel.onSplashVideoPlaying(onFinished)
            },
            { viewModel.onSplashVideoError() }
        )
        AnimatedVisibility(
            visible = !lottieCompleted,
            exit = fadeOut(animationSpec = tween(1000))
        ) {
            StartupBackground()
        }
        // Drawn last so it sits above the video and the background.
        StartupAnimation(lottieCompleted)
    }

    // The dialog stays up while the model is non-null; dismissing it clears the model.
    dialogModel?.let {
        ZegoAlertDialog(
            dialogModel = it,
            onDismiss = { dialogModel = null }
        )
    }
}

@Composable
private fun StartupAnimation(lottieCompleted: Boolean) {
    val lottieComposition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.lottie_splash_logo))
    // Nothing plays until lottieCompleted is true, and it plays once only.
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
