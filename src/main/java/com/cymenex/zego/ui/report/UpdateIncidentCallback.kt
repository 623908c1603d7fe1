/*
 * Forwards an incident update's Boolean result to the wrapped callback on the UI thread, unless
 * the fragment has no activity.
 */
package com.cymenex.zego.ui.report

internal class UpdateIncidentCallback(
    private val fragment: ReportTimeSelectionFragment,
    private val callback: (Boolean) -> Unit
) : (Any?) -> Unit {

    override fun invoke(p: Any?) {
        val success = p as Boolean

        val activity = fragment.activity ?: return

        activity.runOnUiThread { callback(success) }
    }
}
