/*
 * Pairs a fixed timestamp with a fixed ttl value, plus a dirty flag that starts false and can be
 * changed afterwards.
 */
package app.sync.table;

import java.util.Date;

public final class QueuedOperationTimestamp {
    public boolean dirty;
    public final Date timestamp;
    public final long ttl;

    public QueuedOperationTimestamp(Date timestamp2, long ttl2) {
        this.timestamp = timestamp2;
        this.ttl = ttl2;
        this.dirty = false;
    }
}
