/*
 * Passes Android BLE scan callbacks on to BeaconsManager. Every result, whether it arrives alone
 * or in a batch, goes to the static processIncomingBeacon along with the stored context. A scan
 * failure goes back to the owner together with the failure code and the adapter, retry flag and
 * scan mode captured at construction.
 */
package app.beacon;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.ParcelUuid;

import beacon.BeaconsManager;

import java.util.Iterator;
import java.util.List;

public final class BeaconScanCallback extends ScanCallback {
    public final BeaconsManager owner;
    public final Context context;
    public final BluetoothAdapter adapter;
    /**
     * This class never reads the flag itself. It only hands it to onScanRegistrationFailed when a
     * scan fails, and scanMode is treated the same way.
     */
    public final boolean retryOnFailure;
    public final int scanMode;

    public BeaconScanCallback(BeaconsManager beaconsManager, Context context, BluetoothAdapter bluetoothAdapter, boolean z, int i) {
        this.owner = beaconsManager;
        this.context = context;
        this.adapter = bluetoothAdapter;
        this.retryOnFailure = z;
        this.scanMode = i;
    }

    /**
     * Each result in the batch is forwarded one at a time. An empty list forwards nothing.
     */
    @Override
    public final void onBatchScanResults(List list) {
        BeaconsManager beaconsManager = this.owner;
        super.onBatchScanResults(list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ScanResult scanResult = (ScanResult) it.next();
            ParcelUuid parcelUuid = BeaconsManager.EDDYSTONE_SERVICE_UUID;
            beaconsManager.getClass();
            // Batch results are passed with 3 and single results with 2, so processIncomingBeacon
            // is told which callback path delivered each result.
            BeaconsManager.processIncomingBeacon(this.context, scanResult, 3);
        }
    }

    @Override
    public final void onScanFailed(int i) {
        super.onScanFailed(i);
        BeaconsManager beaconsManager = this.owner;
        Context context = this.context;
        BluetoothAdapter bluetoothAdapter = this.adapter;
        boolean z = this.retryOnFailure;
        int i2 = this.scanMode;
        ParcelUuid parcelUuid = BeaconsManager.EDDYSTONE_SERVICE_UUID;
        // The platform's failure code i is forwarded unchanged, next to the settings this callback
        // was built with.
        beaconsManager.onScanRegistrationFailed(context, i, bluetoothAdapter, z, i2);
    }

    @Override
    public final void onScanResult(int i, ScanResult scanResult) {
        BeaconsManager beaconsManager = this.owner;
        super.onScanResult(i, scanResult);
        ParcelUuid parcelUuid = BeaconsManager.EDDYSTONE_SERVICE_UUID;
        beaconsManager.getClass();
        // Same path as a batch item, but tagged 2 for a single result. The callbackType argument i
        // is not passed on.
        BeaconsManager.processIncomingBeacon(this.context, scanResult, 2);
    }
}
