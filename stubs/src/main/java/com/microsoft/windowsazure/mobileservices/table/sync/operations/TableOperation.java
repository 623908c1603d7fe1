// Stand-in for the Azure Mobile Services Android client (not served): a queued operation on an offline-sync
// table. Its callers in the build (app.sync.table.QueuedTableOperation) only hold it, so it has no members yet.
package com.microsoft.windowsazure.mobileservices.table.sync.operations;

public interface TableOperation {
}
