package app.concurrent;

import android.support.v4.media.o_2;

import androidx.appcompat.widget.h_2;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Runs the submitted tasks one after another on the delegate executor.
 */
public final class SerialExecutor
        implements Executor {

    /**
     * The queue itself is used as the lock for all
     * changes of the queue and of the state.
     */
    public final ArrayDeque<Runnable> queue= new ArrayDeque<>();
    /**
     * One drain task object is reused for every scheduling.
     */
    public final o_2 drainTask=new o_2(this,8);

    public ExecutionState state = ExecutionState.IDLE;

    /**
     *  Read when a drain task is queued, so that a later
     *  run of the drain task can be told apart.
     */
    public long runSequence = 0;
    public final Executor delegate;

    public SerialExecutor(Executor delegate) {

        // Throws NullPointerException on a null delegate before it is stored.
        delegate.getClass();
        this.delegate = delegate;

    }

    @Override
    public void execute(Runnable runnable) {

        boolean queuing = false;

        // A null runnable throws here, before any state changes.
        runnable.getClass();

        h_2 task=null;
        long sequence;

        synchronized (queue) {

            // While a drain is queued or running, no second drain task is scheduled.
            if (state == ExecutionState.RUNNING
                    || state == ExecutionState.QUEUED) {
                queue.add(runnable);
                return;
            }
            sequence = this.runSequence;
            // Only a runnable that starts a drain is wrapped; the wrapper is kept so it can be
            // removed on failure.
            task=new h_2(3,this,runnable);
            queue.add(task);
            state = ExecutionState.QUEUING;
            queuing = true;
        }

        try {

            // Called outside the lock, so the lock is not held while the delegate executes.
            delegate.execute(drainTask);
        }
        catch (RuntimeException | Error e) {

            synchronized (queue) {

                // The task is removed only while the drain has not yet moved past QUEUING.
                boolean removed = ((state == ExecutionState.IDLE) || (state == ExecutionState.QUEUING))
                        && queue.removeLastOccurrence(task);

                // Rethrows unless the failure was a rejection and the task could no longer be
                // removed; in that case execute returns normally.
                if (!(e instanceof  RejectedExecutionException) || removed) {

                    throw e;
                }
            }

            return;
        }

        if (state != ExecutionState.QUEUING) queuing = false;

        // Unless the drain task has already moved on, mark it as queued.
        if (!queuing) return;
        synchronized (queue) {

            // An unchanged sequence with the state still QUEUING means no later drain run has
            // begun, so moving to QUEUED is correct.
            if ((this.runSequence == sequence) && (state == ExecutionState.QUEUING)
            ) {
                state = ExecutionState.QUEUED;
            }
        }
    }

}
