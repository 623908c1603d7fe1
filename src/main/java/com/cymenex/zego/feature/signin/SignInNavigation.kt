/*
 * Registers the sign-in graph's two routes on a NavGraphBuilder. Also gives a NavController helper
 * that moves from the login home to the magic-link screen.
 */
package com.cymenex.zego.feature.signin

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.cymenex.zego.feature.signin.email_sent.MagicLinkSentScreen
import com.cymenex.zego.feature.signin.get_quote.GetQuoteActivity
import com.cymenex.zego.feature.signin.login_home.LoginScreen

/**
 * The two destinations of SignInScreen's NavHost: the login home (start) and "check your email".
 */
internal fun NavGraphBuilder.signInHome(model: SignInViewModel, onStartHome: () -> Unit) {
    composable("sign_in_home") {
        val context = LocalContext.current
        // Quote opens GetQuoteActivity on top of this one; back finishes the host only when the
        // context is an Activity.
        LoginScreen(
            signInViewModel = model,
            onNavigateToQuote = { context.startActivity(Intent(context, GetQuoteActivity::class.java)) },
            onBack = { (context as? Activity)?.finish() },
        )
    }
}

internal fun NavGraphBuilder.signInMagicLink(model: SignInViewModel, onBack: () -> Unit, onComplete: () -> Unit) {
    composable("magic_link_sent") {
        MagicLinkSentScreen(
            signInViewModel = model,
            openEmailProvider = onComplete,
            onRequestNewLink = onBack,
        )
    }
}

internal fun NavController.navigateToSignInMagicLink(email: String, onNavigateMagicLink: () -> Unit) {
    // popUpTo the home route, non-inclusive, leaves the stack as home then magic_link_sent, even
    // when the link screen is opened again.
    navigate("magic_link_sent") { popUpTo("sign_in_home") { inclusive = false } }
    // The callback runs after navigate returns.
    onNavigateMagicLink()
}
