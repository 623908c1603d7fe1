package com.velrifen.core.tasks

import androidx.annotation.Keep
import com.google.common.util.concurrent.ListenableFuture

/**
 * [onExecution] must return a [TaskResult].
 * */
@Keep
interface TasksManagerDelegate {

    /**
     * Executed when a task added with [TasksManager.schedule] runs.
     * Returns a future of the [TaskResult].
     * */
    fun onFutureExecution(tags: Array<String>): ListenableFuture<TaskResult>

    /**
     * Executed when a task added with [TasksManager.schedule] runs.
     * */
    fun onExecution(tags: Array<String>, params: Map<String, Any>): TaskResult
}
