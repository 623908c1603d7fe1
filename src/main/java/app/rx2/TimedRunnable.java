/*
 * A queue entry for TestSchedulerWorker. Entries are ordered by due time in nanoseconds and then
 * by sequence number, so entries due at the same moment keep the order in which they were
 * scheduled.
 */
package app.rx2;

import io.reactivex.internal.functions.ObjectHelper;

public final class TimedRunnable implements Comparable {
    public final long time;
    public final Runnable runnable;
    public final TestSchedulerWorker worker;
    public final long sequenceNumber;

    public TimedRunnable(TestSchedulerWorker worker, long time, Runnable runnable, long sequenceNumber) {
        this.time = time;
        this.runnable = runnable;
        this.worker = worker;
        this.sequenceNumber = sequenceNumber;
    }

    @Override
    public int compareTo(Object o) {
        TimedRunnable option = (TimedRunnable) o;
        // Example: (time 5, seq 2) against (time 5, seq 1) is decided by sequence, which puts seq
        // 1 first. (time 3, seq 9) sorts before both. Comparing with any non-TimedRunnable throws
        // a ClassCastException.
        if (this.time == option.time) {
            return ObjectHelper.compare(this.sequenceNumber, option.sequenceNumber);
        }
        return ObjectHelper.compare(this.time, option.time);
    }

    @Override
    public String toString() {
        return String.format("TimedRunnable(time = %d, run = %s)", time, runnable.toString());
    }
}
