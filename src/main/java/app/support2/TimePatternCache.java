/*
 * Counts events in 96 fifteen-minute slots of the day, held in the static DatedMap `cache` and
 * stored as JSON in a per-user file. loadCache sets `fileName` and `appContext`, fills the map
 * from disk or starts a zeroed one, and checkBuckets then confirms that every slot exists.
 * recordEvent turns a timestamp into a slot key through getBucketTime, increments that slot and
 * rewrites the file at once. The class state, including the midnight anchor kept in `calendar`, is
 * shared static state, and resetCache forces the next recordEvent to reload from disk.
 */
package app.support2;

import android.content.Context;
import android.util.Log;

import com.velrifen.core.VelrifenUser;
import com.velrifen.core.logger.LoggerManagerKt;
import com.velrifen.core.logger.Timberish;
import com.velrifen.core.objects.DatedMap;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.Calendar;
import java.util.HashMap;

@Deprecated
public final class TimePatternCache {
    /**
     * Set by loadCache to the user's legacy identifier plus ".pattern"; saveCache and flushCache
     * write to whatever it holds, so a loadCache must have run before them.
     */
    public static String fileName;

    /**
     * Local midnight that getBucketTime measures offsets from; it is kept between calls and
     * replaced only once more than a day has passed since it.
     */
    public static Calendar calendar;
    /**
     * Application context taken from the first loadCache call that has a non-null context; later
     * calls reuse it even when passed null.
     */
    public static Context appContext;

    //    map is stored at 15 minute resolution
    public static DatedMap<Long, Integer> cache = null;

    /**
     * Produces the per-user file name as the identifier followed by `extra`; UserSettingsSync
     * builds the ".pattern" and ".triggerbt" names the same way.
     */
    public static String buildFileName(Context ctx, String extra) {
        String peek = VelrifenUser.getLegacyIdentifier(ctx);
        return peek + extra;
    }

    /**
     * With the map dropped, the next recordEvent calls loadCache and re-reads the file.
     */
    public static void resetCache() {
        cache = null;
    }

    /**
     * Loads first when nothing is in memory, then stamps the date and rewrites the whole map; a
     * write failure is logged and not rethrown.
     */
    public static void saveCache(Context ctx) {
        if (cache == null) loadCache(ctx);


        /*
          Stamp the map with the current date
         */
        cache.date = AppUtils.getCurrentDateString();

        Gson gson;
        gson = new GsonBuilder().create();
        String json = gson.toJson(cache);
        try {
            VelrifenFiles.writeText(fileName, json, ctx);
        } catch (Exception exx) {
            Timberish.d(exx, false);
            LoggerManagerKt.log(exx);
        }
    }

    /**
     * Returns false only when no context is passed and none was stored before; otherwise it ends
     * with a map in memory and returns true, unless checkBuckets throws on a map that lacks a
     * slot.
     */
    public static boolean loadCache(Context ctx) {
        if (appContext == null && ctx != null) {
            appContext = ctx.getApplicationContext();
            LoggerManagerKt.log("connectionContext", "saving context");
        } else if (appContext == null && ctx == null) {
            LoggerManagerKt.log("connectionContext", "no context. returning");
            return false;
        }

        fileName = buildFileName(appContext, ".pattern");

        Gson gson;
        String json = VelrifenFiles.readTextAt(0, fileName, appContext);
        if (json == null) {
            createCache();
        } else {
            gson = new GsonBuilder().create();
            try {
                Timberish.d("connectionContext", "Tryinig to deserialize SyncObj", true);
                cache = (DatedMap<Long, Integer>) gson.fromJson(json,
                        TypeToken.getParameterized(DatedMap.class, Long.class, Integer.class).getType());

                //migration

                if (cache.get(86400L) == null) {
                    // A map without the 86400 slot gets that slot added at zero and loses key 0,
                    // so its keys match the 900..86400 range that createCache builds.
                    cache.put(86400L, 0);
                    cache.remove(0L);
                }

            } catch (Exception ex) {

                // When the text does not parse as a DatedMap, it is read as a plain
                // Long-to-Integer map, migrated the same way, placed in the `obj` field of a
                // DatedMap and saved back.
                try {
                    Timberish.d("connectionContext", "Tryinig to deserialize HashMap", true);
                    HashMap<Long, Integer> mapLcl = gson.fromJson(json, TypeToken.getParameterized(HashMap.class, Long.class, Integer.class).getType());
                    if (mapLcl.get(86400L) == null) {
                        mapLcl.put(86400L, 0);
                        mapLcl.remove(0L);
                    }
                    if (cache == null) createCache();
                    cache.obj = mapLcl;
                    saveCache(appContext);
                } catch (Exception ex2) {
                    // Both parses failed: a warning is sent and counting restarts from a zeroed
                    // map; the unreadable file stays on disk until the next save overwrites it.
                    LoggerManagerKt.log(ex);
                    LoggerManagerKt.sendWarning("CORRUPTED FILE: timePattern");
                    createCache();
                }
            }
            LoggerManagerKt.log("connectionContext", "map was loaded");
        }
        checkBuckets();
        return true;
    }


    /**
     * Replaces all counts with zeros and overwrites the file; it relies on `fileName` having been
     * set by an earlier loadCache.
     */
    public static void flushCache(Context ctx) {
        createCache();
        Gson gson = new GsonBuilder().create();
        String json = gson.toJson(cache);
        try {
            VelrifenFiles.writeText(fileName, json, ctx);
        } catch (Exception ex) {
            Timberish.d(ex, false);
            LoggerManagerKt.log(ex);
            Log.e("TripNotRecorded", "Error writing", ex);
        }
        checkBuckets();
    }

    /**
     * Walks all 96 keys, 900 to 86400 in steps of 900; a missing key returns null, and intValue
     * then throws a NullPointerException, so callers stop instead of going on with a partial map.
     */
    public static void checkBuckets() {
        for (long i = 900; i <= 86400; i += 900) {
            // unboxing fails fast if a bucket is missing
            cache.get(i).intValue();
        }
    }

    /**
     * Each call adds one event to a slot and then rewrites the whole file.
     */
    public static void recordEvent(Context context, long currentTimeMillis) {


        if (cache == null) {
            if (!loadCache(context)) {
                return;
            }
        }
        if (cache == null) {
            LoggerManagerKt.sendWarning("App didn't crash but would have. Context is null? " + (context == null));
        } else {
            // The key is the end of the current slot: at 01:01:40, 3700 s after midnight, the key
            // is 4500 (01:15); a key outside the map is logged and the event is dropped.
            long key = getBucketTime(currentTimeMillis, 1);
            if (!cache.containsKey(key)) {
                LoggerManagerKt.log(context, "connectionContext", "How come key is not contained!? key:" + key, "red");
                return;
            }
            cache.put(key, cache.get(key) + 1);
            saveCache(context);
            checkBuckets();
        }

    }

    /**
     * Returns seconds after the anchored midnight: mode 1 gives the end of the current 15-minute
     * slot and mode 0 gives the start of the slot before it, while any other mode throws. For a
     * diff of 3700, mode 1 gives 900*(4+1)=4500 and mode 0 gives 900*(4-1)=2700.
     */
    public static long getBucketTime(long currentTimeMillis, int returnReferencePoint) { //1 is next, 0 is last
        final long SECONDS_IN_A_DAY = 60 * 60 * 24;
        // The first call, or the first call after a reset, anchors the calendar to local midnight
        // of the time given.
        if (calendar == null) {
            calendar = Calendar.getInstance();
            calendar.setTimeInMillis(currentTimeMillis);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            if ((currentTimeMillis - calendar.getTimeInMillis()) / 1000 > SECONDS_IN_A_DAY)
                currentTimeMillis = currentTimeMillis - 1000 * 60 * 60 * 24;
        }


        long diff = (currentTimeMillis - calendar.getTimeInMillis()) / 1000;
        // More than 86400 s past the anchor: the anchor is cleared and the method recurses, so the
        // time is measured from its own day's midnight. A diff of exactly 86400 does not reset and
        // gives 87300 in mode 1, which is not a key in the map.
        if (diff > SECONDS_IN_A_DAY) {
            calendar = null;
            return getBucketTime(currentTimeMillis, returnReferencePoint);
        }

        if (returnReferencePoint == 1) {
            return 900 * (diff / 900 + 1);
        } else if (returnReferencePoint == 0) {
            return 900 * (diff / 900 - 1);
        } else {
            throw new RuntimeException();
        }
    }

    /**
     * Builds the 96 slot keys, each starting at zero; the key range matches the one checkBuckets
     * checks.
     */
    public static void createCache() {
        cache = new DatedMap<>(true);
        for (long i = 900; i <= 86400; i += 900) {
            cache.put(i, 0);
        }
        LoggerManagerKt.log("connectionContext", "new map");
    }

}
