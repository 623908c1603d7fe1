package com.velrifen.core.tasks

import androidx.annotation.Keep
import androidx.work.ListenableWorker

/**
 * Result of an executed task which can be returned by the client.
 * */
@Keep
sealed class TaskResult(
    internal val workManagerValue: ListenableWorker.Result
) {
    /**
     * Each subclass wraps the matching ListenableWorker.Result, and every instance creates a new
     * one.
     */
    @Keep
    class Success : TaskResult(ListenableWorker.Result.Success())

    @Keep
    class Failure : TaskResult(ListenableWorker.Result.Failure())

    /** Selecting retry will prompt the task manager to reschedule the task. */
    @Keep
    class Retry : TaskResult(ListenableWorker.Result.Retry())
}
