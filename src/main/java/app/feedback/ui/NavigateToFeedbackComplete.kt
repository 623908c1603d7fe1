/*
 * Callback that navigates the given controller to the feedback completion route.
 */
package app.feedback.ui

class NavigateToFeedbackComplete(private val navController: androidx.navigation.NavHostController) : () -> Unit {
    override fun invoke() = navController.navigate("mta.feedback.complete")
}
