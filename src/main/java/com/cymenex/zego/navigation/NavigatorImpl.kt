/*
 * Implements Navigator on top of a NavController and the hosting Activity. In-app moves go through
 * the controller's back stack. The start*Screen methods swap whole activities by launching the
 * next one and finishing the origin, so Back cannot return to it. The class holds no state.
 */
package com.cymenex.zego.navigation

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import com.cymenex.zego.R
import com.cymenex.zego.coreui.navigation.Dest
import com.cymenex.zego.coreui.navigation.Navigator
import com.cymenex.zego.feature.home.presentation.ui.HomeActivity
import com.cymenex.zego.feature.onboarding.presentation.ui.OnboardingActivity
import com.cymenex.zego.feature.signin.SignInActivity
import com.cymenex.zego.navigation2.BottomSheetWebViewDest
import com.cymenex.zego.navigation2.FullScreenWebViewDest
import com.cymenex.zego.navigation2.ScreenDest
import javax.inject.Inject

class NavigatorImpl @Inject constructor() : Navigator {

    override fun goBack(navController: NavController) {
        navController.popBackStack()
    }

    /**
     * With an id, this pops down to that destination but keeps it (inclusive = false), so it
     * becomes the visible screen. Without one, it pops only the top entry.
     */
    override fun goBackToCaller(navController: NavController, @IdRes destinationId: Int?) {
        if (destinationId == null) {
            navController.popBackStack()
        } else {
            navController.popBackStack(destinationId, inclusive = false)
        }
    }

    override fun goToDestination(navController: NavController, dest: Dest, bundle: Bundle?, navOptions: NavOptions?) {

        // Web view destinations get the caller's bundle rewritten by webViewBundle and use the
        // caller's navOptions. A ScreenDest keeps the bundle as given but ignores navOptions in
        // favour of its own getNavOptions(). Any other Dest throws.
        when (dest) {
            is FullScreenWebViewDest ->
                navController.navigate(dest.id, dest.webViewBundle(bundle), navOptions)
            is BottomSheetWebViewDest ->
                navController.navigate(dest.id, dest.webViewBundle(bundle), navOptions)
            is ScreenDest ->
                navController.navigate(dest.id, bundle, dest.getNavOptions())
            else ->
                throw Exception("Unsupported destination type: $dest")
        }
    }

    override fun navigate(navController: NavController, @IdRes destinationId: Int) {
        // Tab-style switch: this pops everything above the graph's start destination while saving
        // its state, restores saved state for the target, and reuses the target if it is already
        // on top.
        navController.navigate(
            destinationId,
            null,
            NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setRestoreState(true)
                .setPopUpTo(navController.graph.findStartDestination().id, false, true)
                .build(),
        )
    }

    override fun navigateToPolicyDetails(navController: NavController, policy: Parcelable) {
        val bundle = (Bundle()).apply {
            // The policy is passed only through the "policy" argument key, with default nav
            // options.
            putParcelable("policy", policy)
        }
        navController.navigate(
            resId = R.id.navigation_policy_detail,
            args = bundle,
        )
    }

    override fun finish(origin: Activity) {
        origin.finish()
    }

    override fun startOnboardingScreen(origin: Activity) {
        OnboardingActivity.start(origin)
        origin.finish()
    }

    override fun startSignInScreen(origin: Activity, signInErrorBundle: Bundle?) {
        SignInActivity.start(origin, signInErrorBundle)
        origin.finish()
    }

    override fun startHomeScreen(origin: Activity) {
        HomeActivity.start(origin)
        origin.finish()
    }
}
