/*
 * Provides lock-free atomic updates to a private volatile int through a shared static field
 * updater. The counter starts at zero.
 */
package app.coroutines.debug;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.jvm.Volatile;

public final class InstallationCounter {
    public static final AtomicIntegerFieldUpdater INSTALLATIONS_UPDATER = AtomicIntegerFieldUpdater.newUpdater(InstallationCounter.class, "installations");
    @Volatile
    private volatile int installations;
}
