package app.tasks3

import java.util.concurrent.Executor

/**
 * Executor that executes in caller's thread.
 */
class DirectExecutor : Executor {
    /**
     * Runs r synchronously on the calling thread, and anything r throws propagates to the caller
     * of execute.
     */
    override fun execute(r: Runnable) {
        r.run()
    }
}
