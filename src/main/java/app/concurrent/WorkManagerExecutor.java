/*
 * Executor whose behavior is fixed by the constructor. The no-argument constructor (mode 0) builds
 * its own pool of two threads from PoolThreadFactory, so up to two commands run at once with no
 * ordering between them. The WorkManagerTaskExecutor constructor (mode 1) instead posts each
 * command to that executor's mMainThreadHandler.
 */
package app.concurrent;

import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.threading.PoolThreadFactory;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 *  Runs commands on a fixed pool of two threads, or posts them
 *  to the main thread handler of a WorkManager task executor.
 */
public final class WorkManagerExecutor implements Executor {

	public final int mode;
    public final Object delegate;

    public WorkManagerExecutor(WorkManagerTaskExecutor workManagerTaskExecutor) {
        this.mode = 1;
        this.delegate = workManagerTaskExecutor;
    }

    public WorkManagerExecutor() {
        this.mode = 0;
        this.delegate = Executors.newFixedThreadPool(
                2,
                new PoolThreadFactory(null)
        );
    }

	public static volatile WorkManagerExecutor instance;

	@Override
	public void execute(Runnable command) {

        switch (mode) {
            case 0: {

                ((ExecutorService) delegate).execute(command);
                break;
            }
            default: {

                WorkManagerTaskExecutor taskExecutor
                        = (WorkManagerTaskExecutor) delegate;
                // Posted commands run later, in posting order, on the handler's looper thread.
                taskExecutor.mMainThreadHandler.post(command);
                break;
            }
        }
	}

}
