/*
 * Keeps one shared AltBeacon setup that ranges for a single iBeacon UUID during trip recording.
 * tryToRunForegroundScanWithRanging checks the user preference and the trip's Bluetooth state,
 * stores the consumer, the trip and the calling thread's looper, configures the library's
 * BeaconManager once and binds the consumer. onBeaconServiceConnected then installs a fresh range
 * notifier, starts ranging and schedules a retry check on that looper. unbindBeaconService removes
 * the scan-failed listener and undoes the binding.
 */
package beacon;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velrifen.core.logger.LoggerManagerKt;
import com.velrifen.core.trips.SoftTripType;
import com.velrifen.core.trips.TripType;

import java.util.UUID;

import app.beacon.BeaconRangeNotifier;
import app.support.ScanFailedReceiver;
import app.support2.AppState;
import app.support2.AppUtils;

import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.BeaconParser;
import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.Region;

import ranging.RangingRetryTask;

public final class AltBeaconsManager {
    public static final AltBeaconsManager instance = new AltBeaconsManager();
    public BeaconConsumer beaconConsumer;
    public BeaconManager beaconManager;
    public boolean rangingActive = true;
    public ScanFailedReceiver scanFailedReceiver;
    public TripType tripType;
    /**
     * Looper of the thread that last called tryToRunForegroundScanWithRanging; the retry Handler
     * in onBeaconServiceConnected is built on it, so that thread needs a Looper.
     */
    public Looper looper;
    /**
     * Kept so that a reconnect removes the previous notifier before adding a new one, leaving at
     * most one registered by this class.
     */
    private BeaconRangeNotifier rangeNotifier;

    public static AltBeaconsManager getInstance() {
        return instance;
    }

    public final boolean isRangingActive() {
        return rangingActive;
    }

    /**
     * Acts only when beacon-assisted recording is on, the trip has no connected Bluetooth device
     * and getUsableBluetoothAdapter returns an adapter. origin is only logged, and setup or bind
     * exceptions are logged and reported rather than thrown.
     */
    public final void tryToRunForegroundScanWithRanging(TripType tripType, BeaconConsumer beaconConsumer, int origin) {

        Context context = tripType.getContext();
        boolean beaconAssistedRecordingEnabled = BeaconsManager.instance.isBeaconAssistedRecordingEnabled(context);

        // The cast holds: YodaService passes the trip of findTrip, the SoftTripType singleton.
        if (beaconAssistedRecordingEnabled && !((SoftTripType) tripType).hasConnectedBt()) {

            if (BeaconsManager.instance.getUsableBluetoothAdapter(tripType.getContext()) != null) {

                AltBeaconsManager bm = instance;
                bm.beaconConsumer = beaconConsumer;
                bm.tripType = tripType;
                bm.looper = Looper.myLooper();

                try {
                    LoggerManagerKt.log(context, "AltBeaconsManager", "attempting to bind scanning service, origin: " + origin);

                    // Runs only while beaconManager is null, so later calls reuse it with the
                    // settings and parser chosen here.
                    if (bm.beaconManager == null) {
                        bm.beaconManager = BeaconManager.getInstanceForApplication(context);
                        bm.beaconManager.setEnableScheduledScanJobs(false);

                        // A zero pause between 1100 ms background scan windows keeps background
                        // scanning effectively continuous.
                        bm.beaconManager.setBackgroundBetweenScanPeriod(0L);
                        bm.beaconManager.setBackgroundScanPeriod(1100L);

                        // iBeacon layout
                        bm.beaconManager.getBeaconParsers().clear();
                        // Clearing first leaves this as the only parser. It matches bytes 2-3
                        // against 0215, takes identifiers from bytes 4-19, 20-21 and 22-23, and
                        // takes the power byte from byte 24.
                        bm.beaconManager.getBeaconParsers().add(new BeaconParser().setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24"));
                    }

                    // Skipping the bind when any consumer is already bound avoids a second bind,
                    // so a different consumer stored by a later call is not bound here.
                    if (!bm.beaconManager.isAnyConsumerBound()) {
                        bm.beaconManager.bind(bm.beaconConsumer);
                    }

                } catch (Exception e) {
                    LoggerManagerKt.log(e);
                    LoggerManagerKt.sendOneLog(context, 313, "exception tryToRunForegroundScanWithRanging");
                }

            }
        } else if (beaconAssistedRecordingEnabled) {
            LoggerManagerKt.log(context, "AltBeaconsManager", "we have Velrifen beacons! will not call tryToRunForegroundScanWithRanging");
        }

    }

    /**
     * The receiver is created once and reused, so unregistering removes the same instance that was
     * registered. Both branches take the application context from beaconConsumer, so a consumer
     * must already be stored.
     */
    public final void enableScanFailedListener(boolean listen) {

        try {
            if (listen) {

                if (this.scanFailedReceiver == null) {
                    this.scanFailedReceiver = new ScanFailedReceiver(this, 3);
                }

                LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this.beaconConsumer.getApplicationContext());
                IntentFilter filter = new IntentFilter("onScanFailed");

                manager.registerReceiver(this.scanFailedReceiver, filter);

            } else {
                LocalBroadcastManager.getInstance(this.beaconConsumer.getApplicationContext()).unregisterReceiver(this.scanFailedReceiver);
            }
        } catch (Exception e) {
            LoggerManagerKt.log(e);
            LoggerManagerKt.sendOneLog(AppState.INSTANCE.context, 316, "exception in enableScanFailedListener");
        }

    }

    /**
     * The steps run in order: swap the range notifier, mark ranging active, listen for scan
     * failures, start ranging, then post the retry task. The retry task is never posted if an
     * earlier step throws.
     */
    @MainThread
    public final void onBeaconServiceConnected(Context context) {

        try {
            LoggerManagerKt.log(context, "AltBeaconsManager", "beacon service is connected, starting scan, isUI? " + com.velrifen.core.util_private.Utils.isMainThread());
            if (this.rangeNotifier != null) {
                this.beaconManager.removeRangeNotifier(this.rangeNotifier);
            }
            this.rangeNotifier = new BeaconRangeNotifier(this, context);
            this.beaconManager.addRangeNotifier(this.rangeNotifier);

            this.rangingActive = true;
            this.enableScanFailedListener(true);

            String uuidString = "458CED71-5762-459A-9BC1-B751029B7A8F";
            Identifier id = Identifier.fromUuid(UUID.fromString(uuidString));
            // Null second and third identifiers let the region match any major and minor under
            // this UUID.
            Region region = new Region("backgroundRegion", id, null, null);

            // RangingRetryTask runs 10 s later on the looper saved by
            // tryToRunForegroundScanWithRanging, which need not be the current thread's.
            this.beaconManager.startRangingBeaconsInRegion(region);
            (new Handler(this.looper)).postDelayed(new RangingRetryTask(this, 0, context, 10, 3), (long) 10000);

        } catch (Exception e) {
            LoggerManagerKt.log(e);
            LoggerManagerKt.sendOneLog(context, 313, "exception startRangingBeaconsInRegion");
        }

    }

    /**
     * Removes the scan-failed receiver before unbinding the stored consumer; rangingActive keeps
     * its value.
     */
    public final void unbindBeaconService() {
        if (this.beaconManager != null) {
            this.enableScanFailedListener(false);
            this.beaconManager.unbind(this.beaconConsumer);
        }
    }

}
