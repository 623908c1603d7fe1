/*
 * Contract for workers whose delegate and logger are assigned by injection after construction.
 */
package com.velrifen.core.tasks.workers

import androidx.annotation.Keep

import com.velrifen.core.logger.AbstractLogEventTree
import com.velrifen.core.tasks.TasksManagerDelegate

@Keep
interface TasksManagerDelegateDependant {

    var delegate: TasksManagerDelegate

    var logTree: AbstractLogEventTree

}
