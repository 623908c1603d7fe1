/*
 * Receives ranging results from the AltBeacon library and passes each beacon to
 * BtContextController with one id string joined from its three identifiers, a fixed value of -999
 * and type code 11. After each beacon it turns off the owner's scan-failed listener and unbinds
 * the owner's consumer from its beacon manager.
 */
package app.beacon;

import android.content.Context;

import app.lanvitra.decision.BtContextController;
import beacon.AltBeaconsManager;

import java.util.Collection;
import java.util.Iterator;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;

public final class BeaconRangeNotifier implements RangeNotifier {
    public final AltBeaconsManager owner;
    public final Context context;

    public BeaconRangeNotifier(AltBeaconsManager altBeaconsManager, Context context) {
        this.owner = altBeaconsManager;
        this.context = context;
    }

    @Override
    public final void didRangeBeaconsInRegion(Collection collection, Region region) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            Beacon beacon = (Beacon) it.next();
            Context context = this.context;
            // Example: identifiers A, B and C become the single id "A-B-C".
            BtContextController.onBeaconReceived(context, beacon.getBluetoothName(), beacon.getId1() + "-" + beacon.getId2() + "-" + beacon.getId3(), beacon.getBluetoothAddress(), -999, 11);
            AltBeaconsManager altBeaconsManager = this.owner;
            // This runs inside the loop, so it repeats for every beacon. An empty collection
            // leaves the listener and the binding untouched.
            altBeaconsManager.enableScanFailedListener(false);
            altBeaconsManager.beaconManager.unbind(altBeaconsManager.beaconConsumer);
        }
    }
}
