package com.microsoft.windowsazure.mobileservices.table.sync.operations;

import com.google.gson.JsonObject;

import java.util.Date;
import java.util.UUID;

/**
 * Base class for all table operations
 */
public abstract class AbstractTableOperation implements TableOperation {
    /**
     * The id, table, item id and creation time are fixed once built; only item and operationState
     * can change afterwards.
     */
    public final String operationId;

    public final String tableName;

    public final String itemId;

    public final Date createdAt;

    public JsonObject item;

    public MobileServiceTableOperationState operationState;

    /**
     * Constructor for AbstractTableOperation
     *
     * @param operationId The operation Id
     * @param tableName   The table name
     * @param itemId      The item Id
     * @param createdAt   The createdAt
     * @param state       The operation state
     * @param item        The item
     */
    public AbstractTableOperation(String operationId,
                                  String tableName,
                                  String itemId,
                                  Date createdAt,
                                  MobileServiceTableOperationState state,
                                  JsonObject item) {
        this.operationId = operationId;
        this.tableName = tableName;
        this.itemId = itemId;
        this.createdAt = createdAt;
        this.operationState = state;
        this.item = item;
    }

    /**
     * Starts a new operation with a random UUID as its id, the current time as createdAt, state
     * Pending and no item yet. The full constructor is the one for restoring an operation that
     * already exists.
     */
    public AbstractTableOperation(String tableName, String itemId) {
        this(
                UUID.randomUUID().toString(),
                tableName,
                itemId,
                new Date(),
                MobileServiceTableOperationState.Pending,
                null);
    }

    /**
     * Gets the operation Id
     */
    @Override
    public final String getId() {
        return this.operationId;
    }

    /**
     * Get's the table name where the operation was queued
     */
    @Override
    public final String getTableName() {
        return this.tableName;
    }

    /**
     * Get's the item Id that will be affected by this
     * operation
     */
    @Override
    public final String getItemId() {
        return this.itemId;
    }

    /**
     * Get's the CreatedAt date for the operation
     */
    @Override
    public final Date getCreatedAt() {
        return this.createdAt;
    }

    /**
     * Get's the item to update/delete/insert
     */
    @Override
    public final JsonObject getItem() {
        // Returns the stored object itself, so changes made to it show up in this operation.
        return this.item;
    }

    /**
     * Sets the item to update/insert
     */
    @Override
    public final void setItem(JsonObject item) {
        this.item = item;
    }

    /**
     * Gets the MobileServiceTableOperationState for this operation
     */
    @Override
    public final MobileServiceTableOperationState getOperationState() {
        return this.operationState;
    }

    /**
     * Sets the MobileServiceTableOperationState for this operation
     */
    @Override
    public final void setOperationState(MobileServiceTableOperationState state) {
        this.operationState = state;
    }

    /**
     * Get's the table/item Id where the operation was queued
     */
    @Override
    public final String getTableItemId() {
        return this.getTableName() + "/" + this.getItemId();
    }

}
