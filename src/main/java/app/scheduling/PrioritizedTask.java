package app.scheduling;

import io.reactivex.internal.functions.ObjectHelper;

/**
 * Queue entry ordered by due time, then by enqueue sequence, so tasks due in the same millisecond
 * run in the order they were added.
 */
public final class PrioritizedTask implements Comparable {
    
    public final Runnable task;

    public final long time;
    public final int sequence;
    
    public volatile boolean cancelled;

    public PrioritizedTask(Runnable task, Long time, int sequence) {
        this.task = task;
        this.time = time.longValue();
        this.sequence = sequence;
    }

    @Override
    public int compareTo(Object o) {
        PrioritizedTask task2 = (PrioritizedTask)o;
        int i = ObjectHelper.compare(time, task2.time);
        // Example: time 100 seq 5 sorts before time 100 seq 7, and any lower time wins whatever
        // the sequence.
        return i != 0 ? i :  ObjectHelper.compare(sequence, task2.sequence);
    }
    
}
