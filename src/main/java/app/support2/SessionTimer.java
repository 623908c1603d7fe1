package app.support2;

/**
 * The SDK's session clock: a session starts when the user is loaded (LoginManager), and the last
 * boot time is kept for the logs (YodaReceiver sets it on BOOT_COMPLETED). Times are wall-clock
 * milliseconds; before the first session starts, its start time is 0.
 */
public final class SessionTimer {

    private static final SessionTimer instance = new SessionTimer();

    /** Start of the current session. */
    public static volatile long sessionStartTime;

    /** Time of the last device boot the SDK saw. */
    public static volatile long lastSessionMillis;

    private SessionTimer() {
    }

    public static SessionTimer getInstance() {
        return instance;
    }

    public void startSession() {
        sessionStartTime = System.currentTimeMillis();
    }

    public static long getSessionElapsedMillis() {
        return System.currentTimeMillis() - sessionStartTime;
    }

    public static long getElapsed() {
        return getSessionElapsedMillis();
    }
}
