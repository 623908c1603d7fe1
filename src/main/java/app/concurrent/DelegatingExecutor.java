/*
 * Executor whose behavior is fixed by the mode chosen at construction. The no-argument constructor
 * sets mode 0 and creates its own single-thread ExecutorService whose thread comes from
 * NamedThreadFactory, so tasks run one at a time in submission order. The two-argument constructor
 * lets callers run commands inline (mode 1) or forward them, each wrapped in RunnableWrapper, to
 * another Executor.
 */
package app.concurrent;

import app.runnables.RunnableWrapper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs commands on a single background thread (mode 0), inline on the
 * calling thread (mode 1), or wrapped on another executor (other modes).
 */
public final class DelegatingExecutor implements Executor {

	public final int mode;
    public final Object delegate;

    /**
     * The delegate must match the mode: an ExecutorService for 0, ignored for 1, an Executor
     * otherwise. A mismatch surfaces as a ClassCastException in execute.
     */
    public DelegatingExecutor(Object delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    public DelegatingExecutor() {
        this.mode = 0;
        this.delegate = Executors
                .newSingleThreadExecutor(
                        new NamedThreadFactory(this)
                );
    }

	public static volatile DelegatingExecutor instance;

	@Override
	public void execute(Runnable command) {
        switch (mode) {
            case 0: {

                ((ExecutorService) delegate).execute(command);
                break;
            }
            case 1: {

                command.run();
                break;
            }
            default: {

                ((Executor) delegate)
                        .execute(new RunnableWrapper(command, 0));

            }
        }
	}

}
