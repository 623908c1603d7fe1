/*
 * Declares the app's navigation operations, split between NavController moves inside a navigation
 * graph and Activity moves between screens. Destinations are passed as Dest objects or raw id
 * resources; optional bundles, nav options and target ids default to null, so callers may omit
 * them.
 */
package com.cymenex.zego.coreui.navigation

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavOptions

interface Navigator {
    fun goToDestination(
        navController: NavController,
        dest: Dest,
        bundle: Bundle? = null,
        navOptions: NavOptions? = null
    )

    fun goBack(navController: NavController)

    fun goBackToCaller(navController: NavController, @IdRes destinationId: Int? = null)

    fun startHomeScreen(origin: Activity)

    fun navigate(navController: NavController, @IdRes destinationId: Int)

    fun startOnboardingScreen(origin: Activity)

    fun startSignInScreen(origin: Activity, signInErrorBundle: Bundle? = null)

    fun finish(origin: Activity)

    fun navigateToPolicyDetails(
        navController: NavController,
        policy: Parcelable
    )
}
