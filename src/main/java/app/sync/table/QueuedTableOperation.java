/*
 * Wraps a queued TableOperation with its timestamp and sequence id. The sequence id and timestamp
 * are fixed, while the operation and the dirty flag can change, and dirty starts false.
 */
package app.sync.table;

import com.microsoft.windowsazure.mobileservices.table.sync.operations.TableOperation;

import java.util.Date;

public final class QueuedTableOperation {
    public boolean dirty;
    public final long sequenceId;
    public TableOperation operation;
    public final Date timestamp;

    public QueuedTableOperation(TableOperation pOperation, Date pTimestamp, long pSequenceID) {
        this.operation = pOperation;
        this.timestamp = pTimestamp;
        this.sequenceId = pSequenceID;
        this.dirty = false;
    }
}
