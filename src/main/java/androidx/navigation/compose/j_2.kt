package androidx.navigation.compose

import androidx.navigation.NavHostController

/**
 * The back action of the MTA flows' destinations (declared nowhere; written from its callers): every
 * caller passes it as the screen's back callback (onBackClick/onGoBack/onBack), and [id] only tells
 * the call sites apart. Going back pops the current destination.
 */
class j_2(
    private val navController: NavHostController,
    private val id: Int,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
