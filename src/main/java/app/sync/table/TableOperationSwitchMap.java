/*
 * Maps each TableOperationKind to a fixed case number: Insert is 1, Update is 2 and Delete is 3.
 * The number is found by indexing with the kind's ordinal, and any other kind reads 0.
 */
package app.sync.table;

import com.microsoft.windowsazure.mobileservices.table.sync.operations.TableOperationKind;

public abstract class TableOperationSwitchMap {
    /**
     * The array is sized by the number of enum values, so each kind's ordinal has a slot.
     */
    public static final int[] $SwitchMap$com$microsoft$windowsazure$mobileservices$table$sync$operations$TableOperationKind = new int[TableOperationKind.values().length];

    static {
        // Catching NoSuchFieldError for each constant on its own means a missing kind leaves only
        // its own slot at 0.
        try {
            $SwitchMap$com$microsoft$windowsazure$mobileservices$table$sync$operations$TableOperationKind[TableOperationKind.Insert.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$microsoft$windowsazure$mobileservices$table$sync$operations$TableOperationKind[TableOperationKind.Update.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$com$microsoft$windowsazure$mobileservices$table$sync$operations$TableOperationKind[TableOperationKind.Delete.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
    }
}
