/*
 * Exposes the first foreground time through a singleton that forwards to the shared tracker
 * instance it captures when constructed.
 */
package app.foreground;

import com.instabug.library.tracking.FirstFGTimeProvider;

public final class ForegroundTimeProvider implements FirstFGTimeProvider {
    public static final ForegroundTimeProvider INSTANCE = new ForegroundTimeProvider();
    public final ForegroundTracker tracker = ForegroundTracker.INSTANCE;

    @Override
    public final Long getFirstFGTime() {
        return tracker.getFirstFGTime();
    }
}
