/*
 * Threads named "Segment-1", "Segment-2" and so on, from one counter shared by all instances,
 * which lower their own priority before running their target.
 */
package app.util.time;

import java.util.concurrent.atomic.AtomicInteger;

public final class SegmentThread extends Thread {
    public static final AtomicInteger threadNumber = new AtomicInteger(1);

    public SegmentThread(Runnable target) {
        super(target, "Segment-" + threadNumber.getAndIncrement());
    }

    @Override
    public final void run() {
        // Setting the priority inside run makes it apply to the new thread, not to the thread that
        // built it, and 10 is Android's background priority.
        android.os.Process.setThreadPriority(10);
        super.run();
    }
}
