/*
 * Collects the view model's view events through a ReportHomeOpenWebCollector holding onLink,
 * suspending until the flow ends or the calling coroutine is cancelled.
 */
package lorvilix.lambdas

import com.cymenex.zego.feature.lorvilix.ReportHomeOpenWebCollector
import com.cymenex.zego.feature.lorvilix.ReportHomeViewModel

class ReportHomeEventCollector(
    private val viewModel: ReportHomeViewModel,
    private val onLink: (String) -> Unit,
) {
    suspend operator fun invoke() {
        viewModel.viewEvents.collect(
            ReportHomeOpenWebCollector(onLink),
        )
    }
}
