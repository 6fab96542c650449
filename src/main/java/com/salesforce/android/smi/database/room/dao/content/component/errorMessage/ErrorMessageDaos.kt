/*
 * Declares DAO contracts for error messages and their details; the reads are plain functions, not
 * suspend ones, so they run on the caller's thread.
 */
package com.salesforce.android.smi.database.room.dao.content.component.errorMessage

import com.salesforce.android.smi.database.room.dao.BaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.errorMessage.DatabaseErrorDetail
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.errorMessage.DatabaseErrorMessage
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.errorMessage.DatabaseErrorMessageWithRelated

abstract class ErrorMessageDao : BaseDao<DatabaseErrorMessage>() {
    abstract fun readAll(): List<DatabaseErrorMessage>

    /**
     * Returns the error message of one parent entry together with its related rows, typed
     * nullable.
     */
    abstract fun readWithRelatedByParentEntryId(parentEntryId: String): DatabaseErrorMessageWithRelated?

    abstract fun readAllWithRelated(): List<DatabaseErrorMessageWithRelated>
}

abstract class ErrorDetailDao : BaseDao<DatabaseErrorDetail>() {
    abstract fun readAll(): List<DatabaseErrorDetail>

    /**
     * Details are looked up by the id of their parent error message, returning a list.
     */
    abstract fun readByParentErrorMessageId(parentErrorMessageId: String): List<DatabaseErrorDetail>
}
