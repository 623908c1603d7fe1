package ranging;

import android.content.Context;
import android.os.Handler;

import com.velrifen.core.logger.LoggerManagerKt;

import beacon.AltBeaconsManager;

/**
 * Posted by AltBeaconsManager when ranging starts. A found beacon unbinds the consumer (see
 * BeaconRangeNotifier); while it is still bound, the check is posted again every delaySeconds
 * up to maxAttempts times, and then ranging is given up: rangingActive is cleared and the
 * service unbound.
 */
public final class RangingRetryTask implements Runnable {
    public final AltBeaconsManager owner;
    public final int attempt;
    public final Context context;
    public final int delaySeconds;
    public final int maxAttempts;

    public RangingRetryTask(AltBeaconsManager owner, int attempt, Context context, int delaySeconds, int maxAttempts) {
        this.owner = owner;
        this.attempt = attempt;
        this.context = context;
        this.delaySeconds = delaySeconds;
        this.maxAttempts = maxAttempts;
    }

    @Override
    public void run() {
        if (owner.beaconManager == null || !owner.beaconManager.isBound(owner.beaconConsumer)) {
            return;
        }
        if (attempt + 1 < maxAttempts) {
            new Handler(owner.looper).postDelayed(
                    new RangingRetryTask(owner, attempt + 1, context, delaySeconds, maxAttempts), delaySeconds * 1000L);
        } else {
            LoggerManagerKt.log(context, "AltBeaconsManager", "no beacon after " + maxAttempts + " checks, stopping ranging");
            owner.rangingActive = false;
            owner.unbindBeaconService();
        }
    }
}
