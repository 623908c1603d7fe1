package concurrency;

/**
 * Locks the SDK shares between classes: dbLock guards the opening of the trip database (DbHelper).
 */
public final class SharedLocks {

    public static final Object dbLock = new Object();

    private SharedLocks() {
    }
}
