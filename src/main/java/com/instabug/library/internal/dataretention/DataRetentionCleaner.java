package com.instabug.library.internal.dataretention;

import androidx.annotation.NonNull;

import com.google.common.util.concurrent.v0_2;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;
import com.instabug.library.util.threading.PoolProvider;

import java.util.List;

@Deprecated
public final class DataRetentionCleaner {

    /**
     * List that contains the retention items.
     */
    public final List<RetentionItem> retentionItems;

    /**
     * Constructor that creates a new Instance of DataRetentionCleaner.
     *
     * @param retentionItems List that contains the retention items.
     */
    public DataRetentionCleaner(@NonNull List<RetentionItem> retentionItems) {
        this.retentionItems = retentionItems;
    }

    /**
     * Schedules the clean up task that removes unnecessary data.
     */
    public void scheduleCleanUp() {
        // Runs on the IO pool, not on the caller's thread.
        PoolProvider.postIOTask(new v0_2(this, 26));
    }

    /**
     * Cleans up the data. This method takes each data item and clean them if
     * they meet some criteria.
     */
    public void cleanUp() {
        // Exceptions are not caught, so a failing delete stops the remaining items and columns.
        for (RetentionItem retentionItem : retentionItems) {
            RetentionTarget target = retentionItem.getTarget();
            DataSource source = retentionItem.getSource();
            long rangeInMillis = source.getRangeInMillis();
            List items = retentionItem.getItems();

            String tableName = target.getTableName();
            List<KeyPair> columns = target.getColumns();

            for (KeyPair column : columns) {
                // The second value must be a Long. A timestamp of 0 is never deleted. Any other is
                // deleted once older than rangeInMillis, e.g. range 86400000 and a timestamp two
                // days old.
                if ((Long) column.getSecond().getValue() != 0
                        && (System.currentTimeMillis() - (long) column.getSecond().getValue()) > rangeInMillis) {
                    // expired rows are deleted only when no filter matches them
                    if (!filter(items, column)) {
                        // Matches the row by the first key's value and the timestamp together,
                        // both passed as bound arguments.
                        String where = column.getFirst().getKey() + " = ?" + " AND " +
                                column.getSecond().getKey() + " = ?";

                        String[] whereArg = {
                                (String) column.getFirst().getValue(),
                                column.getSecond().getValue().toString()
                        };

                        final SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
                        // Locking the shared wrapper keeps other holders from interleaving their
                        // transactions with this one.
                        synchronized (database) {
                            try {
                                database.beginTransaction();
                                database.delete(tableName, where, whereArg);
                                database.setTransactionSuccessful();
                            } finally {
                                // In finally so the transaction is closed even when delete throws.
                                database.endTransaction();
                            }
                        }
                    }
                }

            }
        }
    }


    /**
     * True when any filter matches. getItems is final and always empty, so this always returns
     * false.
     */
    private boolean filter(List items, KeyPair column) {
        for (Object item : items) {
            if (((RetentionFilter) item).matches(column)) {
                return true;
            }
        }

        return false;
    }

}
