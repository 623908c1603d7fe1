/*
 * Hosts the sign-in flow as a nested navigation graph drawn over a background video, driven by
 * one-off events from SignInViewModel. A LaunchedEffect collects those events and does one of
 * three things: calls the caller's navigation callbacks, moves the inner graph to the magic-link
 * destination, or turns an error into a dialog model held in local state. New intents and error
 * acknowledgements go back to the model as SignInViewAction values.
 */
package com.cymenex.zego.feature.signin

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.cymenex.zego.R
import com.cymenex.zego.coreui.base.ZegoAlertDialog
import com.cymenex.zego.coreui.component.DialogModel
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.coreui.composable.OnNewIntent
import com.cymenex.zego.feature.startup.presentation.ui.SplashVideo

/**
 * The model defaults to a Hilt-provided instance. The remaining lambdas are how this screen hands
 * control back to its caller.
 */
@Composable
internal fun SignInScreen(
    model: SignInViewModel = hiltViewModel(),
    onBack: () -> Unit,
    onComplete: () -> Unit,
    onStartOnboarding: () -> Unit,
    onStartHome: () -> Unit,
    onNavigateMagicLink: () -> Unit,
    onIntent: (Intent) -> Unit,
) {
    // Drives only the inner NavHost; navigation outside the sign-in flow goes through the lambda
    // parameters instead.
    val navController = rememberNavController()

    // Holds the pending error dialog, where null means no dialog is shown; remember keeps it
    // across recompositions.
    val alertDialogModel = remember { mutableStateOf<DialogModel?>(null) }

    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(Unit) {
        model.viewEvents.collect { viewEvent ->
            when (viewEvent) {
                is SignInViewEvent.StartOnboarding -> onStartOnboarding()
                is SignInViewEvent.StartHome -> onStartHome()

                is SignInViewEvent.MagicLinkSent ->
                    navController.navigateToSignInMagicLink(
                        email = viewEvent.email,
                        onNavigateMagicLink = onNavigateMagicLink
                    )

                is SignInViewEvent.Error -> {
                    // Overwrites any dialog already pending, so only the latest error is shown.
                    alertDialogModel.value = handleUiError(
                        model = model,
                        error = viewEvent.value,
                        onIntent = onIntent,
                    )
                }
            }
        }
    }

    // Each new intent delivered while this screen is composed is forwarded to the model rather
    // than handled here.
    OnNewIntent(true) { newIntent ->
        model.emitAction(SignInViewAction.OnNewIntent(newIntent))
    }

    // Pops the inner back stack before calling the caller's completion callback.
    val onMagicLinkComplete: () -> Unit = {
        navController.popBackStack()
        onComplete()
    }

    // Box draws its children in order, so the video sits behind the navigation content.
    Box(modifier = Modifier.fillMaxSize()) {
        BackgroundVideo()
        NavHost(
            navController = navController,
            startDestination = "sign_in_home",
            modifier = Modifier.fillMaxSize()
        ) {
            // The home destination gets onStartHome directly, alongside the StartHome event
            // handled above.
            signInHome(
                model = model,
                onStartHome = onStartHome,
            )
            signInMagicLink(
                model = model,
                onBack = {
                    onBack()
                },
                onComplete = onMagicLinkComplete,
            )
        }
    }

    // Clearing the state in onDismiss removes the dialog on the next recomposition.
    alertDialogModel.value?.let {
        ZegoAlertDialog(
            model = it,
            onDismiss = {
                alertDialogModel.value = null
            },
        )
    }
}

/**
 * SplashVideo is given no-op callbacks, so nothing here reacts to it being prepared or asking to
 * navigate.
 */
@Composable
private fun BackgroundVideo() {
    SplashVideo(
        onPrepared = {},
        navigateToCallScreen = {},
    )
}

/**
 * Maps each error case to a dialog. Only Generic reports back to the model, emitting
 * ErrorAcknowledged on dismiss. The two redirect cases build an ACTION_VIEW intent from
 * redirectUrl, and that intent is only launched if the user confirms.
 */
private fun handleUiError(
    model: SignInViewModel,
    error: SignInErrorModel,
    onIntent: (Intent) -> Unit,
) = when (error) {
    is SignInErrorModel.NoPolicy -> DialogModel.InformationalDialog(
        title = StringSpecification.Resource(R.string.login_error_no_policy_title),
        isTitleVisible = true,
        message = StringSpecification.Resource(R.string.login_error_no_policy_message),
        dismissButtonText = StringSpecification.Resource(R.string.button_ok_thanks),
    )

    is SignInErrorModel.Generic -> DialogModel.InformationalDialog(
        title = StringSpecification.Resource(R.string.generic_error_unable_to_login_title),
        isTitleVisible = true,
        message = StringSpecification.Resource(R.string.generic_error_unable_to_login_message),
        dismissButtonText = StringSpecification.Resource(R.string.button_ok_thanks),
        dismissCallback = { model.emitAction(SignInViewAction.ErrorAcknowledged) },
    )

    is SignInErrorModel.RedirectToDelivery -> createRedirectDialog(
        title = StringSpecification.Resource(R.string.policy_check_message_download_delivery_app),
        message = StringSpecification.Resource(R.string.policy_check_get_zego_delivery),
        intent = Intent(Intent.ACTION_VIEW, Uri.parse(error.redirectUrl)),
        onIntent = onIntent
    )

    is SignInErrorModel.RedirectToMyZego -> createRedirectDialog(
        title = StringSpecification.Resource(R.string.policy_check_message_visit_my_zego),
        message = StringSpecification.Resource(R.string.policy_check_go_to_account),
        intent = Intent(Intent.ACTION_VIEW, Uri.parse(error.redirectUrl)),
        onIntent = onIntent
    )
}

/**
 * The header is always the not-supported title. The title argument fills the body text and the
 * message argument labels the confirm button. The positional null fills the parameter after
 * dismissButtonText. Confirming hands the intent to onIntent, while dismissing does nothing.
 */
private fun createRedirectDialog(
    title: StringSpecification.Resource,
    message: StringSpecification.Resource,
    intent: Intent,
    onIntent: (Intent) -> Unit
): DialogModel.ConfirmDialog {
    return DialogModel.ConfirmDialog(
        title = StringSpecification.Resource(R.string.policy_check_title_not_supported),
        isTitleVisible = true,
        message = title,
        dismissButtonText = StringSpecification.Resource(R.string.button_ok_thanks),
        null,
        confirmButtonText = message,
        dismissCallback = { },
        confirmCallback = { onIntent(intent) },
    )
}
