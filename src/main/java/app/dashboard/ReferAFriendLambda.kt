/*
 * Navigates to BottomSheetWebViewDest.ReferAFriend through the fragment's navigator and
 * NavController, passing the customer name and email, either of which may be null.
 */
package app.dashboard

import androidx.navigation.fragment.findNavController
import com.cymenex.zego.navigation2.BottomSheetWebViewDest
import com.cymenex.zego.feature.dashboard.ui.DashboardFragment

class ReferAFriendLambda(
    val fragment: DashboardFragment,
) : (String?, String?) -> Unit {
    override fun invoke(
        customerName: String?,
        customerEmail: String?,
    ) {
        fragment.navigator.goToDestination(
            fragment.findNavController(),
            BottomSheetWebViewDest.ReferAFriend(
                customerName,
                customerEmail,
            ),
        )
    }
}
