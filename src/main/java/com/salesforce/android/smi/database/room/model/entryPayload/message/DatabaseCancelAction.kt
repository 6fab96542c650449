/*
 * Stored cancel action: its message id, the id of the message it replies to, a sequence id and a
 * timestamp.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message

data class DatabaseCancelAction(
    val messageId: String,
    val inReplyToMessageId: String,
    val sequenceId: Int,
    val timestamp: Long,
)
