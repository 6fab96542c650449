package com.salesforce.android.smi.database.room.dao

/** The writes every DAO of an entity has. */
abstract class BaseDao<T> {
    abstract suspend fun insert(obj: T): Long

    abstract suspend fun insert(obj: List<T>): List<Long>

    abstract suspend fun delete(obj: T): Int

    abstract suspend fun update(obj: T): Int
}
