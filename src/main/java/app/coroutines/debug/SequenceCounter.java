/*
 * A static updater performs atomic operations on the private volatile long counter, which starts
 * at zero.
 */
package app.coroutines.debug;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.jvm.Volatile;

public final class SequenceCounter {
    public static final AtomicLongFieldUpdater SEQUENCE_UPDATER = AtomicLongFieldUpdater.newUpdater(SequenceCounter.class, "sequenceNumber");
    @Volatile
    private volatile long sequenceNumber;
}
