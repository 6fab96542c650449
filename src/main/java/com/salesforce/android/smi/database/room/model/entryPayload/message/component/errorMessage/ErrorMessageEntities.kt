/*
 * Stored error message and its details. Each detail names its parent through parentErrorMessageId,
 * and its id defaults to 0.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component.errorMessage

data class DatabaseErrorMessage(val parentEntryId: String, val title: String, val errorCode: String)

data class DatabaseErrorDetail(val parentErrorMessageId: String, val errorMessage: String, val id: Long = 0)

data class DatabaseErrorMessageWithRelated(
    val errorMessage: DatabaseErrorMessage,
    val errorDetails: List<DatabaseErrorDetail>,
)
