/*
 * Keeps foreground tracking state in one store. b() delegates to the store's reset, and the count
 * and first-foreground time are read directly from the store's fields.
 */
package app.foreground;

import com.instabug.library.tracking.w_2;

import app.instabug.tasks.BinaryTableWriter;

public final class ForegroundTracker implements w_2 {
    public static final ForegroundTracker INSTANCE = new ForegroundTracker();
    public final BinaryTableWriter store = new BinaryTableWriter();

    @Override
    public final void b() {
        store.reset();
    }

    @Override
    public final int getCount() {
        return store.count;
    }

    @Override
    public final Long getFirstFGTime() {
        // The cast throws if the payload holds anything other than a Long; a null payload is
        // returned as null.
        return (Long) store.payload;
    }
}
