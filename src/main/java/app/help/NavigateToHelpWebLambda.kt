/*
 * Callback that navigates the given controller to the "help_web" route when invoked.
 */
package app.help

import androidx.navigation.NavHostController

class NavigateToHelpWebLambda(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(route = "help_web")
    }
}
