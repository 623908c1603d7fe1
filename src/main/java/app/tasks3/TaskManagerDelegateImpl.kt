/*
 * Routes scheduled work to a task by tag. onExecution checks the tags against TaskType names,
 * DailyTask before VelrifenTask, so tags carrying both run only the daily task. onFutureExecution
 * hands every tag to SyncTask.startSync.
 */
package app.tasks3

import com.velrifen.core.logger.AbstractLogEventTree
import com.velrifen.core.tasks.TaskResult
import com.velrifen.core.tasks.TasksManagerDelegate
import com.google.common.util.concurrent.ListenableFuture
import javax.inject.Inject

class TaskManagerDelegateImpl @Inject constructor(
        private val dailyTask: DailyTaskWorker,
        private val syncTask: SyncTask,
        private val velrifenTask: VelrifenActionTask,
        private val logTree: AbstractLogEventTree) : TasksManagerDelegate {

    override fun onExecution(tags: Array<String>, params: Map<String, Any>): TaskResult {
        logTree.i("TaskManagerDelegateImp", "onExecution() called", true)

        return when {
            tags.contains(TaskType.DailyTask.name) ->
                dailyTask.doWork2()
            tags.contains(TaskType.VelrifenTask.name) ->
                velrifenTask.run(params)
            else -> {
                // When no tag matches, the whole tag list is reported and the result is Failure.
                logTree.captureLogEvent("No task found for any of the tags within tags = ${tags.joinToString()}")
                TaskResult.Failure()
            }
        }
    }

    override fun onFutureExecution(tags: Array<String>): ListenableFuture<TaskResult> {
        logTree.d("TaskManagerDelegateImp", "onFutureExecution() called", true)
        return syncTask.startSync(tags)
    }
}
