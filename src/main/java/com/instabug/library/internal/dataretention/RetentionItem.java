package com.instabug.library.internal.dataretention;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

import retention.SimpleRetentionItem;

/**
 * Describes one table whose expired rows DataRetentionCleaner deletes.
 */
@Deprecated
public abstract class RetentionItem {

    /**
     * Protected: instances come only from subclasses such as the one create returns.
     */
    protected RetentionItem() {
        //do nothing
    }

    /**
     * Creates a RetentionItem with a table name, filter and its data.
     *
     * @param tableName table name which is retained.
     * @param columns   columns table columns.
     * @param condition condition which should hold true to remove the data.
     * @param source    source the source of the data.
     * @return an instance of this RetentionItem.
     */
    public static RetentionItem create(String tableName, String columns, String condition, DataSource source) {
        return new SimpleRetentionItem(tableName, columns, condition, source);
    }

    /**
     * Retrieve the target that tells the data retention what
     * table should be used and its columns.
     *
     * @return the target to be used in the retention
     */
    @NonNull
    abstract public RetentionTarget getTarget();

    /**
     * Retrieve the source where the retention data come from.
     *
     * @return The source of the retention data
     */
    abstract public DataSource getSource();

    /**
     * Filters that the data is going through.
     *
     * @return the filters
     */
    @NonNull
    public final List getItems() {
        // Final and always empty, so subclasses cannot add filters, and DataRetentionCleaner
        // treats every expired row as deletable.
        return Collections.emptyList();
    }

}
