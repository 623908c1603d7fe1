package app.support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.velrifen.core.logger.LoggerManagerKt;

import beacon.AltBeaconsManager;

/**
 * Local receiver of "onScanFailed", registered by AltBeaconsManager while it ranges. A failed
 * scan means beacon ranging is not working, so the manager's rangingActive is cleared (the
 * SofttripDecider then stops holding the trip back for a beacon).
 */
public final class ScanFailedReceiver extends BroadcastReceiver {
    public final AltBeaconsManager owner;
    public final int origin;

    public ScanFailedReceiver(AltBeaconsManager owner, int origin) {
        this.owner = owner;
        this.origin = origin;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LoggerManagerKt.log(context, "AltBeaconsManager", "beacon scan failed, origin: " + origin);
        owner.rangingActive = false;
    }
}
