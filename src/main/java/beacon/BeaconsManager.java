/*
 * Runs the plain Android BLE scan for one iBeacon UUID and turns each hit into a beacon report.
 * registerBeaconListenerIfAppropriate passes through getUsableBluetoothAdapter and the scan
 * permission check, then starts a filtered scan. It uses a PendingIntent aimed at YodaReceiver on
 * Oreo or later when not forced to the foreground, and a single stored callback otherwise. A
 * failed PendingIntent registration goes to onScanRegistrationFailed for a delayed retry.
 * handleScanResultsIntent unpacks delivered batches, and processIncomingBeacon reads the iBeacon
 * fields from the raw advertisement and passes an id to BtContextController.
 */
package beacon;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.ParcelUuid;
import android.util.Log;
import android.webkit.URLUtil;

import com.velrifen.core.VelrifenUser;
import com.velrifen.core.logger.LoggerManagerKt;
import com.velrifen.core.logger.Timberish;
import com.velrifen.core.triggers.YodaReceiver;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

import app.lanvitra.decision.BtContextController;
import app.beacon.BeaconScanCallback;
import app.beacon.UrlCodeTable;
import app.support2.AppUtils;
import app.support2.BuildFlags;
import app.support2.DeviceChecks;
import app.support2.PendingIntentHelper;

import activity.LocationTracker;

import retry.BeaconRetryTask;

@SuppressLint("MissingPermission")
public final class BeaconsManager {
    /**
     * Used only to pull the Eddystone frame out of each result's service data for the non-release
     * log.
     */
    public static final ParcelUuid EDDYSTONE_SERVICE_UUID = ParcelUuid.fromString("0000feaa-0000-1000-8000-00805f9b34fb");
    public static final BeaconsManager instance = new BeaconsManager();
    public static final char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();
    /**
     * Looked up by a single byte: the first table gives the URL scheme prefix, the second the
     * expansion for a byte inside the URL body. A null lookup is treated as having no entry.
     */
    public static final UrlCodeTable URL_SCHEME_CODES = new UrlCodeTable(0);
    public static final UrlCodeTable URL_ENCODING_CODES = new UrlCodeTable(1);
    /**
     * Created by the first callback-mode registration and reused after that, so the same instance
     * can later be passed to stopScan. It keeps the adapter, alwaysForeground and origin of that
     * first call.
     */
    public BeaconScanCallback dynamicScanCallback;
    public int failedRegistrations = 0;

    public static BeaconsManager getInstance() {
        return instance;
    }


    /**
     * Like the one-argument overload but lets the caller force callback delivery; origin is always
     * 0.
     */
    public final void registerBeaconListener(Context context, boolean alwaysForeground) {
        this.registerBeaconListenerIfAppropriate(context, alwaysForeground, 0);
    }

    public final boolean isBeaconAssistedRecordingEnabled(Context context) {
        VelrifenUser user = VelrifenUser.getUser(context);
        if (user == null) {
            return false;
        } else {
            return user.getUserPreferences().getBeaconAssistedTripRecording();
        }
    }

    /**
     * Scanning stays off when there is no usable adapter, when the BLUETOOTH_SCAN permission is
     * missing, or when an exception occurs; an exception is logged and reported instead of thrown.
     * Only the PendingIntent path has a result code to check, because callback startScan returns
     * nothing.
     */
    public final void registerBeaconListenerIfAppropriate(Context context, boolean alwaysForeground, int origin) {

        Context appContext = context.getApplicationContext();

        try {

            BluetoothAdapter bluetoothAdapter = this.getUsableBluetoothAdapter(appContext);
            if (bluetoothAdapter == null) {
                return;
            }

            boolean betterLooking = BuildFlags.alwaysIgnoreBatching || !bluetoothAdapter.isOffloadedScanBatchingSupported();

            // origin is used directly as the scan mode, so the default origin 0 requests
            // ScanSettings.SCAN_MODE_LOW_POWER. The same number is carried on to the retry task.
            ScanSettings.Builder scanSettingsBuilder = new ScanSettings.Builder()
                    .setScanMode(origin);

            // Manufacturer data under id 76 is compared byte for byte with the data and mask
            // below. A mask byte of 0xFF requires equality and 0x00 ignores the byte, so the
            // zeroed major, minor and power bytes never block a match.
            ScanFilter.Builder beaconScanFilterBuilder = new ScanFilter.Builder();
            // the "0215" bytes, then the uuid bytes, then major, minor and tx power
            byte[] manufacturerDataBytes = new byte[]{
                    (byte) 0X00, (byte) 0X00, (byte) 0X45, (byte) 0X8C,
                    (byte) 0XED, (byte) 0X71, (byte) 0X57, (byte) 0X62,
                    (byte) 0X45, (byte) 0X9A, (byte) 0X9B, (byte) 0XC1,
                    (byte) 0XB7, (byte) 0X51, (byte) 0X02, (byte) 0X9B,
                    (byte) 0X7A, (byte) 0X8F,
                    (byte) 0X00, (byte) 0X00, (byte) 0X00, (byte) 0X00,
                    (byte) 0X00,
            };

            // only the uuid bytes have to match
            beaconScanFilterBuilder.setManufacturerData(76, manufacturerDataBytes,
                    new byte[]{(byte) 0x00, (byte) 0x00,
                            (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, // uuid

                            (byte) 0X00, (byte) 0X00, (byte) 0X00, (byte) 0X00,
                            (byte) 0X00,
                    });


            ArrayList<ScanFilter> scanFilters = new ArrayList<>();
            scanFilters.add(beaconScanFilterBuilder.build());

            // Checked after the filter is built but before any startScan, so a missing permission
            // returns quietly with nothing registered.
            if (!DeviceChecks.hasPermission(context, Manifest.permission.BLUETOOTH_SCAN)) {
                Timberish.i("BeaconsManager", "Bluetooth Scan permission not granted", true);
                return;
            }

            // UTILISES A BROADCAST RECEIVER
            if (com.velrifen.core.util_private.Utils.isOreoOrLater() && !alwaysForeground) {
                // Component, action and request code 0 identify this PendingIntent;
                // disableOngoingBeaconScanning rebuilds the same intent to stop the scan, so the
                // two places must change together.
                Intent intent = new Intent(appContext, YodaReceiver.class);
                intent.setAction("com.velrifen.beacon");

                // FLAG_CANCEL_CURRENT drops any earlier PendingIntent for this intent, so the scan
                // is tied to a fresh one.
                int flags = PendingIntentHelper.pendingIntentFlags(appContext, PendingIntent.FLAG_CANCEL_CURRENT, false);
                PendingIntent pendingIntent = PendingIntent.getBroadcast(appContext, 0, intent, flags);
                int result = bluetoothAdapter.getBluetoothLeScanner().startScan(scanFilters, scanSettingsBuilder.build(), pendingIntent);

                // startScan with a PendingIntent returns 0 on success and an error code otherwise,
                // which is passed on for retry handling.
                if (result == 0) {
                    LoggerManagerKt.log(appContext, "BeaconsManager", "ble scan was registered successfully, ignoreBatching: " + betterLooking);
                } else {
                    onScanRegistrationFailed(appContext, result, bluetoothAdapter, alwaysForeground, origin);
                }
            }

            // UTILISES A CALLBACK FUNCTION
            else {
                LoggerManagerKt.log(appContext, "BeaconsManager", "attempting dynamic registration, isDiscovering: " + bluetoothAdapter.isDiscovering() +
                        ", isOffloadedFilteringSupported: " + bluetoothAdapter.isOffloadedFilteringSupported() +
                        ", isOffloadedScanBatchingSupported: " + bluetoothAdapter.isOffloadedScanBatchingSupported()
                );

                BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();

                // Later calls reuse this callback even when their alwaysForeground or origin
                // differ from the first call's.
                if (this.dynamicScanCallback == null) {
                    this.dynamicScanCallback = new BeaconScanCallback(this, appContext, bluetoothAdapter, alwaysForeground, origin);
                }
                scanner.startScan(scanFilters, scanSettingsBuilder.build(), dynamicScanCallback);

            }

        } catch (Exception e) {
            Timberish.d(e, false);
            LoggerManagerKt.log(e);
            LoggerManagerKt.sendOneLog(appContext, 305, "exception in registerBeaconListenerIfAppropriate");
        }
    }

    /**
     * Counts failures across calls. With the count at 1 or 2, a BeaconRetryTask is posted 60 s
     * later on the calling thread's looper, and the third failure stops retrying. Reports start
     * from the second failure, so for example: fail (1, retry), fail (2, retry and report), fail
     * (3, report only).
     */
    public final void onScanRegistrationFailed(Context context, int result, BluetoothAdapter bluetoothAdapter, boolean alwaysForeground, int origin) {
        ++this.failedRegistrations;
        LoggerManagerKt.log(context, "BeaconsManager", "ble registration failed, scheduling retry attempt... count: " + this.failedRegistrations + ", error code: " + result +
                ", isOffloadedFilteringSupported: " + bluetoothAdapter.isOffloadedFilteringSupported() +
                ", isOffloadedScanBatchingSupported: " + bluetoothAdapter.isOffloadedScanBatchingSupported() +
                ", isDiscovering: " + bluetoothAdapter.isDiscovering());

        if (this.failedRegistrations < 3) {
            (new Handler()).postDelayed(new BeaconRetryTask(this, context, alwaysForeground, origin), (long) 60000);
        } else {
            LoggerManagerKt.log(context, "BeaconsManager", "scan failed several times, will not attempt again");
        }

        if (this.failedRegistrations > 1) {
            LoggerManagerKt.sendOneLog(context, 305, "startScan failed, number of times: " + this.failedRegistrations + ", last error code: " + result
                    + ", isOffloadedFilteringSupported: " + bluetoothAdapter.isOffloadedFilteringSupported()
                    + ", isOffloadedScanBatchingSupported: " + bluetoothAdapter.isOffloadedScanBatchingSupported(), !BuildFlags.isRelease, true);
        }
    }

    /**
     * Outside release builds it first logs the result and, for an Eddystone URL frame, the decoded
     * URL. origin appears only in that log. It then searches the raw advertisement for the iBeacon
     * header and, if found, reports an id of the form UUID-major-minor; otherwise it reports the
     * result as unexpected.
     */
    public static void processIncomingBeacon(Context context, ScanResult result, int origin) {
        boolean isRelease = BuildFlags.isRelease;
        String[] beaconIds = null;

        if (!isRelease) {
            LoggerManagerKt.log("BeaconsManager", "onScanResult, origin: " + origin + ", device: " + result.getDevice().toString() + ", " + result.getDevice().getName() + ", " + result.getScanRecord().toString() + ", ");

            byte[] serviceData = result.getScanRecord().getServiceData(EDDYSTONE_SERVICE_UUID);
            // Indices 0-2 hold the frame type, tx power and scheme code, and the URL body starts
            // at index 3.
            if (serviceData != null && serviceData.length >= 3) {  // eddystone if !null
                if (serviceData[0] != 16) {  // we only care for EddyStone URL types
                    LoggerManagerKt.log("BeaconsManager", "onScanResult, type is not url: " + (int) serviceData[0]);
                } else {
                    byte txPower = serviceData[1];
                    StringBuilder logBuilder = new StringBuilder("onScanResult, url: ");
                    StringBuilder urlBuilder = new StringBuilder();
                    byte schemeCode = serviceData[2];
                    String scheme = (String) URL_SCHEME_CODES.get(schemeCode);
                    String url;
                    decode:
                    {
                        if (scheme != null) {
                            urlBuilder = urlBuilder.append(scheme);
                            int index = 3;
                            // When the scheme text itself is a network URL, each later byte is
                            // replaced by its expansion if it has one and is otherwise appended as
                            // a character.
                            if (URLUtil.isNetworkUrl(scheme)) {
                                // expand the encoded url bytes
                                for (; index < serviceData.length; ++index) {
                                    byte code = serviceData[index];
                                    String expansion = (String) URL_ENCODING_CODES.get(code);
                                    if (expansion != null) {
                                        urlBuilder.append(expansion);
                                    } else {
                                        urlBuilder.append((char) code);
                                    }
                                }
                                url = urlBuilder.toString();
                            } else if ("urn:uuid:".equals(scheme)) {
                                // The 16 bytes from index 3 are read as two big-endian longs. A
                                // 19-byte frame holds exactly 16 and decodes. An 18-byte frame
                                // underflows, sets url to null and leaves the labelled block, so
                                // "null" is logged.
                                ByteBuffer buffer = ByteBuffer.wrap(serviceData);
                                buffer.order(ByteOrder.BIG_ENDIAN);
                                long mostSigBits;
                                long leastSigBits;
                                try {
                                    ((Buffer) buffer).position(3);
                                    mostSigBits = buffer.getLong();
                                    leastSigBits = buffer.getLong();
                                } catch (BufferUnderflowException e) {
                                    Log.w("BeaconsManager", "decodeUrnUuid BufferUnderflowException!");
                                    url = null;
                                    break decode;
                                }
                                url = urlBuilder.append(new UUID(mostSigBits, leastSigBits).toString()).toString();
                            } else {
                                url = urlBuilder.toString();
                            }
                        } else {
                            // An unknown scheme byte leaves the builder empty, so an empty URL is
                            // logged.
                            url = urlBuilder.toString();
                        }
                    }
                    LoggerManagerKt.log("BeaconsManager", logBuilder.append(url).toString());
                }
            }
        }

        // Prefers the name in the advertisement and falls back to the device's name, which may
        // also be null.
        String deviceName;
        if (result.getScanRecord() != null) {
            deviceName = result.getScanRecord().getDeviceName();
        } else {
            deviceName = null;
        }
        String usableName = deviceName == null ? result.getDevice().getName() : deviceName;

        byte[] payload = result.getScanRecord().getBytes();
        boolean isIBeacon = false;
        // Tries prefixBytes 2 to 5 in turn, so the header bytes 2 and 21 (0x02 0x15) are looked
        // for with the first one at index 4 to 7. The length test requires index prefixBytes + 23,
        // the last minor byte, to exist, so every later read stays in bounds. With no match the
        // loop ends at 6 with isIBeacon false.
        int prefixBytes = 2;

        for (; prefixBytes <= 5; ++prefixBytes) {  // loop over bytes
            if (payload != null && payload.length > prefixBytes + 23
                    && (payload[prefixBytes + 2] & 255) == 2 && (payload[prefixBytes + 3] & 255) == 21) {
                isIBeacon = true;
                break;
            }
        }

        if (isIBeacon) {
            beaconIds = new String[2];
            // parse uuid
            byte[] uuidBytes = new byte[16];
            // The UUID follows the header. With prefixBytes 5 it fills indices 9-24, major is at
            // 25-26 and minor at 27-28, which is why more than 28 bytes were required.
            System.arraycopy(payload, prefixBytes + 4, uuidBytes, 0, 16);
            String uuid = bytesToHex(uuidBytes);
            uuid = uuid.substring(0, 8) + "-" + uuid.substring(8, 12) + "-" + uuid.substring(12, 16) + "-" + uuid.substring(16, 20) + "-" + uuid.substring(20, 32);

            // parse major
            int major = (payload[prefixBytes + 20] & 255) * 256 + (payload[prefixBytes + 21] & 255);

            // parse minor
            int minor = (payload[prefixBytes + 22] & 255) * 256 + (payload[prefixBytes + 23] & 255);

            // Major and minor are big-endian unsigned 16-bit values; bytes 0x01 0x2C give 1 * 256
            // + 44 = 300.
            LoggerManagerKt.log("BeaconsManager", "We have an iBeacon! UUID: " + uuid + ", major: " + major + ", minor: " + minor);
            // Only beaconIds[0], the dashed uppercase UUID with major and minor appended (for
            // example ending in -300-7), is passed on; beaconIds[1] holds the bare UUID.
            beaconIds[0] = uuid + "-" + major + "-" + minor;
            beaconIds[1] = uuid;
        } else {
            LoggerManagerKt.log("BeaconsManager", "Not an iBeacon");
        }

        if (beaconIds == null) {  // no identifier found to make sense, abort...
            LoggerManagerKt.sendOneLog(context, 305, "2. this shouldn't happen, processIncomingBeacon is only" + "configured for our beacons, name: " + usableName, !isRelease);
        } else {
            BtContextController.onBeaconReceived(context, usableName, beaconIds[0], result.getDevice().getAddress(), result.getRssi(), 10);
        }

    }


    /**
     * Stops by an equal PendingIntent where PendingIntent scans are supported, and by the stored
     * callback (the only way before Oreo, and the way alwaysForeground scans run).
     */
    public final void disableOngoingBeaconScanning(Context context) {
        LoggerManagerKt.log(context, "BeaconsManager", "disableOngoingBeaconScanning is being called");

        try {
            // Without the permission the method returns before touching the scanner, so any
            // running scan is left in place.
            if (!DeviceChecks.hasPermission(context, Manifest.permission.BLUETOOTH_SCAN)) {
                Timberish.i("BeaconsManager", "Bluetooth scan permission is not granted, will not disableOngoingBeaconScanning", true);
                return;
            }

            if (com.velrifen.core.util_private.Utils.isOreoOrLater()) {
                BluetoothAdapter adapter = getBluetoothAdapter(context);
                if (adapter == null) {
                    return;
                }
                BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
                if (scanner == null) {
                    return;
                }

                // This intent must match the registration in component, action and request code 0
                // for stopScan to find the scan. FLAG_UPDATE_CURRENT returns an existing matching
                // PendingIntent rather than cancelling it.
                Intent intent = new Intent(context, YodaReceiver.class);
                intent.setAction("com.velrifen.beacon");
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntentHelper.pendingIntentFlags(context, PendingIntent.FLAG_UPDATE_CURRENT, false));
                scanner.stopScan(pendingIntent);
                // On Oreo and later, alwaysForeground registrations use the callback, so a
                // callback scan may be running too and is stopped as well.
                if (this.dynamicScanCallback != null) {
                    scanner.stopScan(this.dynamicScanCallback);
                }
            } else {
                BluetoothLeScanner scanner = getBluetoothAdapter(context).getBluetoothLeScanner();
                if (scanner == null) {
                    return;
                }

                // Before Oreo only the callback path can have registered a scan, so a null
                // callback means nothing was started here, and that case is reported.
                if (this.dynamicScanCallback == null) {
                    LoggerManagerKt.sendOneLog(context, 60, "mDynamicScanCallback shouldn't be null");
                    return;
                }

                scanner.stopScan(this.dynamicScanCallback);
            }


        } catch (Exception e) {
            Timberish.e(e, "exception in disableOngoingBeaconScanning", true);
        }
    }

    /**
     * Without a result list the intent carries only an error code (-1 when absent), and nothing is
     * processed. Otherwise every result goes through processIncomingBeacon with origin 1.
     */
    @TargetApi(26)
    public final void handleScanResultsIntent(Context context, Intent intent) {
        ArrayList<ScanResult> results = intent.getParcelableArrayListExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT);
        if (results == null) {
            LoggerManagerKt.log("BeaconsManager", "incoming beacon intent without results, error code: " + intent.getIntExtra(BluetoothLeScanner.EXTRA_ERROR_CODE, -1));
            return;
        }

        LoggerManagerKt.log("BeaconsManager", "incoming beacon results, size: " + results.size());
        Iterator<ScanResult> iterator = results.iterator();

        while (iterator.hasNext()) {
            ScanResult result = iterator.next();
            processIncomingBeacon(context, result, 1);
        }

    }

    /**
     * Each byte becomes two uppercase hex digits, high nibble first. Masking with 255 stops sign
     * extension, so byte -1 gives "FF" instead of a negative index. An empty array gives an empty
     * string.
     */
    public static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];

        for (int i = 0; i < bytes.length; ++i) {
            int value = bytes[i] & 255;
            hexChars[i * 2] = HEX_CHARS[value >>> 4];
            hexChars[i * 2 + 1] = HEX_CHARS[value & 0x0F];
        }

        return new String(hexChars);
    }

    /**
     * Returns null when there is no Bluetooth system service; otherwise returns the manager's
     * adapter, which can itself be null on devices without Bluetooth.
     */
    public static BluetoothAdapter getBluetoothAdapter(Context context) {
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager == null) {
            return null;
        }
        return bluetoothManager.getAdapter();
    }

    public final void registerBeaconListener(Context context) {
        this.registerBeaconListenerIfAppropriate(context, false, 0);
    }

    /**
     * Checks run in order: adapter present, Bluetooth on, a user with beacon-assisted recording
     * enabled, and location ready. Each failed check logs its reason and returns null, which both
     * scan starters take as "do not scan".
     */
    public final BluetoothAdapter getUsableBluetoothAdapter(Context context) {
        BluetoothAdapter adapter = getBluetoothAdapter(context);
        if (adapter == null) {
            LoggerManagerKt.log(context, "BeaconsManager", "bluetoothAdapter is null, returning...");
            return null;
        }
        if (!adapter.isEnabled()) {
            LoggerManagerKt.log(context, "BeaconsManager", "bluetooth is not enabled, returning...");
            return null;
        }
        if (VelrifenUser.getUser(context) == null || !isBeaconAssistedRecordingEnabled(context)) {
            LoggerManagerKt.log(context, "BeaconsManager", "not registering, returning...");
            return null;
        }
        if (!LocationTracker.isLocationReady(context)) {
            LoggerManagerKt.log(context, "BeaconsManager", "location permission not given or location turned off, returning...");
            return null;
        }
        return adapter;
    }


}
