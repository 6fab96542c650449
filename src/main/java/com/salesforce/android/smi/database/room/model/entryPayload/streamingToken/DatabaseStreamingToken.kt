/*
 * Stored streaming token: its type, sequence and batch numbers, timestamp, target message id and
 * turn id, with optional text and an optional validation result.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.streamingToken

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenValidationResult

/**
 * Only text and the validation result may be null.
 */
data class DatabaseStreamingToken(
    val tokenType: StreamingTokenType,
    val sequenceNumber: Int,
    val timestamp: Long,
    val targetMessageIdentifier: String,
    val batchNumber: Int,
    val turnId: String,
    val text: String?,
    val streamingTokenValidationResult: StreamingTokenValidationResult?,
)
