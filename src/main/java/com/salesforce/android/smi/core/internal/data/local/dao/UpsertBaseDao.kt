package com.salesforce.android.smi.core.internal.data.local.dao

/**
 * Base class for a Dao that is upsertable, or can either insert or update
 */
abstract class UpsertBaseDao<T> : BaseDao<T> {
    suspend fun save(obj: T) = upsert(obj)
    suspend fun save(obj: List<T>) = upsertAll(obj)

    private suspend fun upsert(obj: T): Long {
        val id: Long = insert(obj)
        return shouldUpdate(obj, id)
    }

    private suspend fun upsertAll(list: List<T>): List<Long> {
        val insertResult = insert(list)
        val updateList = insertResult.toMutableList()

        // Results line up with the input by index, and rows that were updated report 0 instead of
        // a row id.
        insertResult.forEachIndexed { index, id ->
            updateList[index] = shouldUpdate(list[index], id)
        }
        return updateList
    }

    // An id of -1 means the insert was ignored, so the existing row is updated instead
    private suspend fun shouldUpdate(obj: T, id: Long): Long {
        return if (id == -1L) {
            update(obj)
            // The update gives no row id, so 0 stands for an updated row.
            0L
        } else {
            id
        }
    }
}
