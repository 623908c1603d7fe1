/*
 * Selection callback that navigates to route LINK_ON_WEB/<id> for the chosen provider. For
 * example, id 7 yields LINK_ON_WEB/7.
 */
package app.minevia.link

import androidx.navigation.NavHostController
import com.cymenex.zego.domain.workprovider.WorkProvider

internal class OpenWebLinkAction(
    private val navController: NavHostController,
) : (WorkProvider) -> Unit {
    override fun invoke(provider: WorkProvider) {
        navController.navigate("LINK_ON_WEB/${provider.id}")
    }
}
