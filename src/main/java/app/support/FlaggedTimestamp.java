/*
 * A mutable pair of a long timestamp and an enabled flag.
 */
package app.support;

public final class FlaggedTimestamp {
    public long timestamp;
    public boolean enabled;
}
