/*
 * Runs one of two experiment-cache updates on the calling thread. Each holds the lock on e_2.a, so
 * neither interleaves with other code synchronized on that object. Kind 0 takes the names that
 * e_2.a produces from the given list and keeps the trimmed names of at most 70 characters. It adds
 * them to the cache from di.a_2.b(), then trims the cache to the store limit, logging once for
 * rejected names and once for removed entries. Any other kind passes the same e_2.a result to the
 * cache's b method.
 */
package experiments;

import com.instabug.library.experiments.e_2;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ExperimentsSaveRunnable implements Runnable {
    public final e_2 manager;
    public final List experimentNames;
    public final int kind;

    public ExperimentsSaveRunnable(e_2 manager, List experimentNames, int i) {
        this.kind = i;
        this.manager = manager;
        this.experimentNames = experimentNames;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Store the names, skipping those over 70 characters, then trim the cache to the store limit
                e_2 manager = this.manager;
                // Fallback store limit, used only when SettingsManager.getInstance() returns null.
                int storeLimit = 200;
                Object obj = e_2.a;
                synchronized (obj) {
                    manager.getClass();
                    SettingsManager instance = SettingsManager.getInstance();
                    if (instance != null) {
                        storeLimit = instance.getExperimentsStoreLimit();
                    }
                    ArrayList names = e_2.a(manager, this.experimentNames);
                    ArrayList arrayList = new ArrayList();
                    Iterator it = names.iterator();
                    boolean tooLong = false;
                    while (it.hasNext()) {
                        String experimentName = (String) it.next();
                        // Length is measured after trimming. A 72-character name with one space at
                        // each end is kept as its 70 trimmed characters, while a name that is 71
                        // characters after trimming is dropped. One long name does not stop the
                        // rest from being stored.
                        if (experimentName.trim().length() > 70) {
                            tooLong = true;
                        } else {
                            arrayList.add(experimentName.trim());
                        }
                    }
                    if (tooLong) {
                        InstabugSDKLogger.e("Instabug", "Some experiments weren't added. Max allowed experiments characters limit is reached. Please note that you can add experiments with characters count up to 70 characters.");
                    }
                    // If every name was rejected, or the list was empty, nothing is written and
                    // the cache is not trimmed.
                    if (!arrayList.isEmpty()) {
                        com.instabug.library.experiments.cache.a_2 cache = com.instabug.library.experiments.di.a_2.b();
                        cache.a(arrayList);
                        if (cache.trimToLimit(storeLimit) > 0) {
                            InstabugSDKLogger.w("Instabug", String.format("Some old experiments were removed. Max allowed experiments reached. Please note that you can add up to %s experiments.", Integer.valueOf(storeLimit)));
                            return;
                        }
                        return;
                    }
                    return;
                }
            default:
                e_2 source = this.manager;
                synchronized (e_2.a) {
                    com.instabug.library.experiments.di.a_2.b().b(e_2.a(source, this.experimentNames));
                }
                return;
        }
    }
}
