/*
 * Returns a value chosen by an integer kind fixed at construction. Kind 1 yields null, kind 2
 * yields a new supplied-value object on each call, and every other kind yields a shared scheduler
 * instance from selectScheduler.
 */
package app.scheduler;

import io.reactivex.Scheduler;

import app.supply.SuppliedValue;

import app.rx2.ComputationSchedulers;
import app.rx2.IoSchedulers;
import app.rx2.NewThreadSchedulers;
import app.rx2.SingleSchedulers;

import java.util.concurrent.Callable;

public final class SchedulerCallable implements Callable {
    public final int kind;

    public SchedulerCallable(int kind) {
        this.kind = kind;
    }

    // Picks the scheduler instance for the given kind.
    public final Scheduler selectScheduler() {
        // Kind 0 gives the main-thread handler scheduler, kinds 3 to 5 give computation, I/O and
        // new-thread schedulers, and all remaining kinds reach the default branch.
        switch (kind) {
            case 0:
                return MainThreadSchedulerHolder.MAIN;
            case 3:
                return ComputationSchedulers.DEFAULT;
            case 4:
                return IoSchedulers.DEFAULT;
            case 5:
                return NewThreadSchedulers.DEFAULT;
            // Kinds 1 and 2 would also land here, although call() never asks selectScheduler for
            // those two kinds.
            default:
                return SingleSchedulers.DEFAULT;
        }
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return selectScheduler();
            case 1:
                return null;
            case 2:
                // A fresh instance is created on every call, unlike the shared schedulers returned
                // by the other kinds.
                return new SuppliedValue();
            case 3:
                return selectScheduler();
            case 4:
                return selectScheduler();
            case 5:
                return selectScheduler();
            // Any kind not listed, including negative values, gets the single-thread scheduler.
            default:
                return selectScheduler();
        }
    }
}
