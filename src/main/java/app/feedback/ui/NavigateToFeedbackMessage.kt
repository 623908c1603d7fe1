/*
 * Callback that navigates the given controller to the feedback message route.
 */
package app.feedback.ui

class NavigateToFeedbackMessage(private val navController: androidx.navigation.NavHostController) : () -> Unit {
    override fun invoke() = navController.navigate("mta.feedback.message")
}
