/*
 * Holds one shared LruCache limited to eight entries.
 */
package escape;

import android.util.LruCache;

public abstract class EscaperCache {

    public static final LruCache cache;

    static {
        cache = new LruCache(8);
    }
}
