/*
 * A callback object that navigates the given controller to the PERMISSION_LIST route when invoked.
 */
package app.onboarding.ui

import androidx.navigation.NavHostController

internal class NavigateToPermissionList(private val controller: NavHostController) : Function0<Unit> {
    override fun invoke() {
        controller.navigate("PERMISSION_LIST")
    }

}
