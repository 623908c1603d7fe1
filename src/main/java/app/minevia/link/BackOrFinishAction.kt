/*
 * Back-navigation callback that pops the nav stack one level and finishes the hosting activity
 * when nothing was popped.
 */
package app.minevia.link

import androidx.navigation.NavHostController
import com.cymenex.zego.feature.minevia.link.LinkWorkProviderActivity

class BackOrFinishAction(
    private val navController: NavHostController,
    private val activity: LinkWorkProviderActivity,
) : () -> Unit {
    override fun invoke() {
        val popped = navController.navigateUp()

        if (!popped) {
           activity.finish()
        }
    }
}
