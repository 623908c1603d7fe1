package app.concurrent;

/**
 * States of the drain task of a {@link SerialExecutor}.
 */
public enum ExecutionState {
    /**
     * In QUEUED or RUNNING, execute only enqueues; in the other states it schedules the drain
     * task.
     */
    IDLE,QUEUING,QUEUED,RUNNING
}
