// Stand-in for the Azure Mobile Services Android client (not served): the kinds of an offline-sync table operation.
package com.microsoft.windowsazure.mobileservices.table.sync.operations;

public enum TableOperationKind {
    Insert,
    Update,
    Delete
}
