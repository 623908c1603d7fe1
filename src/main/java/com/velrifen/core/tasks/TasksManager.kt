package com.velrifen.core.tasks

import androidx.annotation.Keep
import java.util.UUID

/**
 * Task manager is designed for running background tasks.
 * */
@Keep
interface TasksManager {

    /**
     * Schedule a task defined with [taskType].
     *
     * @return An [UUID] of scheduled task.
     */
    fun schedule(taskType: BackgroundTaskType): UUID

    /**
     * Cancel all tasks and work with the specific [UUID].
     *
     * [id] represents task id.
     */
    fun cancelAllWorkById(id: UUID)

    /**
     * Cancel all tasks with the specific [syncTaskTag].
     */
    fun cancelAllWorkByTag(syncTaskTag: String)

    /**
     * Cancel all enqueued (pending) task requests.
     * */
    fun cancelPendingTaskRequests()
}
