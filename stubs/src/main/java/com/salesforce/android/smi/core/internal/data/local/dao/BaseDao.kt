// Stand-in for the in-app messaging SDK's BaseDao (part of the SDK that no registry serves): the insert, update
// and delete every Room DAO of the SDK has (its checked-in *_Impl classes implement them; UpsertBaseDao builds on them).
package com.salesforce.android.smi.core.internal.data.local.dao

internal interface BaseDao<T> {
    /** The new row id, or -1 when the row already exists (the insert is ignored). */
    suspend fun insert(obj: T): Long

    suspend fun insert(obj: List<T>): List<Long>

    suspend fun update(obj: T): Int

    suspend fun delete(obj: T): Int
}
