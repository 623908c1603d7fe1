/*
 * When invoked, passes null to setRequest on the given ViewTargetRequestManager.
 */
package app.imageloader

import coil.request.ViewTargetRequestManager

class ViewTargetClearLambda(private val manager: ViewTargetRequestManager) {
    suspend operator fun invoke() {
        manager.setRequest(null)
    }
}
