/*
 * Gathers many small callback roles into one class: each interface method casts the shared target
 * field to the type that role needs, and kind picks the behavior inside apply, test and
 * getRowOrColumnMap. Roles include Guava functions, an Rx collector that fills a map by key and a
 * class filter, an Azure sync-queue visitor, a Sentry executor service backed by a
 * ScheduledExecutorService, AES encryption through an AesKeyProvider, and AltBeacon scan and
 * parser-change callbacks. An instance only works for the methods matching what its constructor
 * stored in target; calling a method for another role fails at its cast or on a null target.
 */
package app.dispatch;

import android.bluetooth.BluetoothDevice;

import com.google.common.base.Function;
import com.google.common.cache.j0_2;
import com.google.common.collect.Multimaps;
import com.google.common.collect.ag_2;
import com.google.common.collect.bg_2;
import com.google.common.collect.k_2;
import com.google.common.collect.n3_2;
import com.google.common.escape.Escaper;
import com.launchdarkly.sdk.android.g_2;
import com.microsoft.windowsazure.mobileservices.table.sync.operations.DeleteOperation;
import com.microsoft.windowsazure.mobileservices.table.sync.operations.InsertOperation;
import com.microsoft.windowsazure.mobileservices.table.sync.operations.TableOperationVisitor;
import com.microsoft.windowsazure.mobileservices.table.sync.operations.UpdateOperation;
import com.salesforce.android.encryption.EncryptedData;

import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.BooleanSupplier;
import io.reactivex.functions.Predicate;
import io.sentry.ISentryExecutorService;
import io.sentry.SentryOptions;
import io.sentry.util.Objects;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;

import app.encryption.EncryptionService;
import app.keystore.AesKeyProvider;
import app.scan.BeaconScanProcessor;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.Region;
import org.altbeacon.beacon.logging.LogManager;
import org.altbeacon.beacon.service.RangeState;
import org.altbeacon.beacon.service.RangingData;
import org.altbeacon.beacon.service.scanner.CycledLeScanCallback;
import org.altbeacon.beacon.utils.ChangeAwareCopyOnWriteArrayListNotifier;

public final class MultiTypeDispatcher implements TableOperationVisitor, Predicate, BiConsumer, ISentryExecutorService, ChangeAwareCopyOnWriteArrayListNotifier, EncryptionService, CycledLeScanCallback, Function {
    /**
     * Selects the branch in apply, test and getRowOrColumnMap; the same number can mean different
     * things in different methods.
     */
    public int kind;
    /**
     * The object each role works on; its runtime type must match the cast in whichever method is
     * called.
     */
    public Object target;

    public MultiTypeDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Logs the change, then re-applies the manager's settings each time the observed beacon parser
     * list changes.
     */
    @Override // org.altbeacon.beacon.utils.ChangeAwareCopyOnWriteArrayListNotifier
    public void onChange() {
        LogManager.d("BeaconManager", "API Beacon parsers changed", new Object[0]);
        ((BeaconManager) this.target).applySettings();
    }

    /**
     * Keys value by target's function applied to it; Map.put overwrites, so when two values give
     * the same key the later one wins.
     */
    @Override // io.reactivex.functions.BiConsumer
    public void accept(Object map, Object value) throws Exception {
        ((Map) map).put(((io.reactivex.functions.Function) this.target).apply(value), value);
    }

    @Override // com.google.common.base.Function
    public Object apply(Object obj) {
        // Kinds 4 and 5 both go through getRowOrColumnMap, which switches on kind again to pick
        // column or row.
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                ((j0_2) target).e.set(obj);
                return obj;
            case 1:
                Collection collection = (Collection) target;
                // Identity comparison: only the target collection itself is replaced by the marker
                // text, while equal but distinct collections pass through.
                return obj == collection ? "(this Collection)" : obj;
            case 2:
                return ((n3_2) ((k_2) target).e).h.get(obj);
            case 3:
                return Multimaps.a((Collection) obj);
            case 4:
                return getRowOrColumnMap(obj);
            case 5:
                return getRowOrColumnMap(obj);
            case 6:
                // keySet is a live view, so removing through this iterator removes from the map.
                return ((Map) obj).keySet().iterator();
            case 7:
                String str = (String) obj;
                return ((Escaper) target).escape(str);
            case 8:
                // Snapshots the counter's current value; later increments do not change the
                // returned Long.
                return Long.valueOf(((AtomicLong) obj).get());
            default:
                // Any kind not listed treats obj as a map entry whose value must be a Long,
                // otherwise the cast throws ClassCastException.
                return (Long) ((Map.Entry) obj).getValue();
        }
    }

    @Override // com.microsoft.windowsazure.mobileservices.table.sync.operations.TableOperationVisitor
    public Object visit(UpdateOperation updateOperation) {
        // The result is the update held in target, not the visited one.
        return (UpdateOperation) this.target;
    }

    @Override // com.microsoft.windowsazure.mobileservices.table.sync.operations.TableOperationVisitor
    public Object visit(InsertOperation insertOperation) {
        // An insert meeting this update is rejected by throwing IllegalStateException.
        throw new IllegalStateException("An update operation on the item is already in the queue.");
    }

    @Override // com.microsoft.windowsazure.mobileservices.table.sync.operations.TableOperationVisitor
    public Object visit(DeleteOperation deleteOperation) {
        // A delete wins over the update: the visited delete itself is returned.
        return deleteOperation;
    }

    @Override // io.sentry.ISentryExecutorService
    public void close(long j) {
        // Locks the executor itself so concurrent close calls and isClosed run one at a time; a
        // second close finds it shut down and does nothing.
        synchronized (((ScheduledExecutorService) this.target)) {
            if (!((ScheduledExecutorService) this.target).isShutdown()) {
                ((ScheduledExecutorService) this.target).shutdown();
                try {
                    // Waits up to j milliseconds for running tasks, for example about two seconds
                    // when j is 2000; tasks still running then are interrupted by shutdownNow and
                    // queued ones are dropped.
                    if (!((ScheduledExecutorService) this.target).awaitTermination(j, TimeUnit.MILLISECONDS)) {
                        ((ScheduledExecutorService) this.target).shutdownNow();
                    }
                } catch (InterruptedException unused) {
                    ((ScheduledExecutorService) this.target).shutdownNow();
                    // Restores the interrupt flag that catching InterruptedException cleared, so
                    // callers up the stack still see it.
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    public byte[] decryptData(String str, byte[] data, byte[] iv, boolean gcm) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        int mode;
        // The key is fetched from the provider by alias str; provider and keystore failures
        // propagate as the declared checked exceptions.
        SecretKey aesKey = ((AesKeyProvider) this.target).getAesKey(str);
        String transformation = "AES/CBC/PKCS5Padding";
        // Both branches pick mode 2, Cipher.DECRYPT_MODE; only the transformation and the
        // parameter spec depend on gcm.
        if (gcm) {
            mode = 2;
            transformation = "AES/GCM/NoPadding";
        } else {
            mode = 2;
        }
        Cipher cipher = Cipher.getInstance(transformation);
        // GCM uses a 128-bit tag, and its doFinal throws AEADBadTagException, a
        // BadPaddingException, when data or tag were altered; CBC takes iv as its IvParameterSpec
        // and throws BadPaddingException on bad padding.
        AlgorithmParameterSpec parameterSpec = gcm ? new GCMParameterSpec(128, iv) : new IvParameterSpec(iv);
        cipher.init(mode, aesKey, parameterSpec);
        return cipher.doFinal(data);
    }

    public EncryptedData encryptData(String str, byte[] data, byte[] iv) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKey aesKey = ((AesKeyProvider) this.target).getAesKey(str);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // Mode 1 is Cipher.ENCRYPT_MODE; doFinal returns the ciphertext with the 16-byte tag
        // appended, so a 10-byte input gives 26 bytes.
        cipher.init(1, aesKey, new GCMParameterSpec(128, iv));
        // The caller's iv is kept with the ciphertext because decryptData needs the same iv, with
        // gcm set to true, to reverse it.
        return new EncryptedData(cipher.doFinal(data), iv, true);
    }

    @Override // io.sentry.ISentryExecutorService
    public Future schedule(Runnable runnable, long j) {
        // The delay j is in milliseconds.
        return ((ScheduledExecutorService) this.target).schedule(runnable, j, TimeUnit.MILLISECONDS);
    }

    /**
     * At each cycle end, first feeds in simulated beacons when available, then clears detections,
     * updates monitoring status and sends ranging data for every ranged region, whether simulation
     * ran or not.
     */
    @Override // org.altbeacon.beacon.service.scanner.CycledLeScanCallback
    public void onCycleEnd() {
        // Simulated beacons are processed only when BeaconManager.I and its beacon list are both
        // non-null and the app is debuggable.
        if (BeaconManager.I != null) {
            int i = BeaconScanProcessor.mode;
            LogManager.d("c", "Beacon simulator enabled", new Object[0]);
            if (BeaconManager.I.getBeacons() != null) {
                // Bit value 2 is ApplicationInfo.FLAG_DEBUGGABLE.
                if ((((BeaconScanProcessor) this.target).context.getApplicationInfo().flags & 2) != 0) {
                    LogManager.d("c", "Beacon simulator returns " + BeaconManager.I.getBeacons().size() + " beacons.", new Object[0]);
                    for (Beacon beacon : BeaconManager.I.getBeacons()) {
                        BeaconScanProcessor.processBeacon((BeaconScanProcessor) this.target, beacon);
                    }
                } else {
                    LogManager.w("c", "Beacon simulations provided, but ignored because we are not running in debug mode.  Please remove beacon simulations for production.", new Object[0]);
                }
            } else {
                LogManager.w("c", "getBeacons is returning null. No simulated beacons to report.", new Object[0]);
            }
        } else if (LogManager.b) {
            int i = BeaconScanProcessor.mode;
            LogManager.d("c", "Beacon simulator not enabled", new Object[0]);
        }
        ((BeaconScanProcessor) this.target).detectionTracker.clearDetections();
        ((BeaconScanProcessor) this.target).monitoringStatus.updateNewlyOutside();
        BeaconScanProcessor processor = (BeaconScanProcessor) this.target;
        // The map's monitor is held for the whole loop, so writers that lock the same object
        // cannot change it mid-iteration.
        synchronized (processor.rangedRegions) {
            for (Region region : (Set<Region>) processor.rangedRegions.keySet()) {
                RangeState rangeState = (RangeState) processor.rangedRegions.get(region);
                LogManager.d("c", "Calling ranging callback", new Object[0]);
                // Each ranged region gets one callback per cycle tagged rangingData, carrying its
                // finalized beacons packed into a Bundle.
                rangeState.d.call(processor.context, "rangingData", new RangingData(rangeState.finalizeBeacons(), region).toBundle());
            }
        }
    }

    /**
     * Forwards each scan result unchanged to the processor.
     */
    @Override // org.altbeacon.beacon.service.scanner.CycledLeScanCallback
    public void onLeScan(BluetoothDevice bluetoothDevice, int i, byte[] bArr, long j) {
        ((BeaconScanProcessor) this.target).processScanResult(bluetoothDevice, i, bArr, j);
    }

    public Map getRowOrColumnMap(Object obj) {
        // Kind 4 asks h for column(obj); every other kind, including 5, asks for row(obj).
        switch (this.kind) {
            case 4:
                return ((bg_2) ((ag_2) this.target).f).h.column(obj);
            default:
                return ((bg_2) ((ag_2) this.target).f).h.row(obj);
        }
    }

    @Override // io.sentry.ISentryExecutorService
    public Future submit(Runnable runnable) {
        return ((ScheduledExecutorService) this.target).submit(runnable);
    }

    @Override // io.sentry.ISentryExecutorService
    public Future submit(Callable callable) {
        return ((ScheduledExecutorService) this.target).submit(callable);
    }

    @Override // io.sentry.ISentryExecutorService
    public boolean isClosed() {
        boolean isShutdown;
        // Takes the same lock as close, so it blocks while a close waits for termination and then
        // reports true.
        synchronized (((ScheduledExecutorService) this.target)) {
            isShutdown = ((ScheduledExecutorService) this.target).isShutdown();
        }
        return isShutdown;
    }

    public MultiTypeDispatcher(SentryOptions sentryOptions) {
        this.kind = 6;
        // Fails fast with "options is required" when options is null; kind is fixed at 6 for this
        // constructor.
        this.target = (SentryOptions) Objects.requireNonNull(sentryOptions, "options is required");
    }

    @Override // io.reactivex.functions.Predicate
    public boolean test(Object obj) throws Exception {
        // Kind 3 negates the supplier and ignores obj; any other kind checks obj against the Class
        // in target, which gives false for a null obj.
        switch (this.kind) {
            case 3:
                return !((BooleanSupplier) this.target).getAsBoolean();
            default:
                return ((Class) this.target).isInstance(obj);
        }
    }

    public MultiTypeDispatcher() {
        // Defaults to kind 8, whose target stays null.
        this(8);
    }

    public MultiTypeDispatcher(int i) {
        this.kind = i;
        // Only kind 7 gets a fresh single-thread scheduled executor as target; every other kind
        // leaves target null.
        if (i != 7) {
            if (i != 8) {
                return;
            }
            this.target = null;
            return;
        }
        // Each kind-7 instance creates its own executor; within this class only close shuts it
        // down.
        this.target = Executors.newSingleThreadScheduledExecutor(new g_2(0));
    }
}
