/*
 * Callback that sends the given controller to the failure destination by its route string.
 */
package app.renewal

import androidx.navigation.NavHostController

class NavigateToFailureLambda(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate("RENEWAL_FAILED")
    }
}
