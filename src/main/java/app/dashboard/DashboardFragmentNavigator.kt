/*
 * Routes one untyped value to a fragment action chosen by navigationId.
 */
package app.dashboard

import androidx.navigation.fragment.findNavController
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.feature.dashboard.ui.DashboardFragment
import com.cymenex.zego.feature.dashboard.viewmodel.ErrorClick

class DashboardFragmentNavigator(
    private val dashboardFragment: DashboardFragment,
    private val navigationId: Int,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
      when (navigationId) {
        // The argument must be an Int destination id, or the cast throws ClassCastException.
        0 -> dashboardFragment.findNavController().navigate(it as Int)
        // Id 1 expects a StringSpecification.
        1 -> dashboardFragment.showError(it as StringSpecification)
        2, 3, 4, 5 -> dashboardFragment.findNavController().navigate(it as Int)
        else -> {
          // Ids above 5 or below 0 ignore the argument and report an error click.
          dashboardFragment.viewModel.emitAction(ErrorClick)
        }
      }
    }
}
