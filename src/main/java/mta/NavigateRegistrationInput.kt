/*
 * A no-argument callback that navigates to the fixed REGISTRATION_INPUT route.
 */
package mta

import androidx.navigation.NavHostController

class NavigateRegistrationInput(
    private val navController: NavHostController,
    ) : () -> Unit {
    override fun invoke() {
        navController.navigate("REGISTRATION_INPUT")
    }
}
