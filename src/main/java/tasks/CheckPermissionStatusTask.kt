/*
 * Fetches the current permission status from the permissions manager and writes it to the
 * DailyTask debug log.
 */
package tasks

import app.tasks3.DailyTaskWorker

internal suspend fun DailyTaskWorker.checkPermissionStatus() {
    val permissionStatus = permissionsManager.getCurrentStatus()
    logTree.d(
        "DailyTask",
        "Permission status was checked, result: $permissionStatus",
        false,
    )
}
