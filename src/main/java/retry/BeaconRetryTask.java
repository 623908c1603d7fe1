/*
 * A Runnable that calls BeaconsManager.registerBeaconListenerIfAppropriate again with the context,
 * foreground flag and origin it was given when it was built.
 */
package retry;

import android.content.Context;

import beacon.BeaconsManager;

/**
 * Tries again to register the beacon scan that failed to register (BeaconsManager.onScanRegistrationFailed).
 */
public final class BeaconRetryTask implements Runnable {

    /**
     * All four fields are final, so a posted task retries with exactly the values it was built
     * with.
     */
    private final BeaconsManager manager;
    private final Context context;
    private final boolean alwaysForeground;
    private final int origin;

    public BeaconRetryTask(BeaconsManager manager, Context context, boolean alwaysForeground, int origin) {
        this.manager = manager;
        this.context = context;
        this.alwaysForeground = alwaysForeground;
        this.origin = origin;
    }

    @Override
    public void run() {
        // Each run makes one attempt; this task posts no further retry itself.
        manager.registerBeaconListenerIfAppropriate(context, alwaysForeground, origin);
    }
}
