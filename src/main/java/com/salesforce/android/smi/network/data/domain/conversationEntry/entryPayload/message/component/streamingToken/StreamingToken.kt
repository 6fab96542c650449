/*
 * Names two streaming token kinds, and a validation outcome with an optional reason.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken

enum class StreamingTokenType { StreamingTokenValidation, MessageStreamingToken }

data class StreamingTokenValidationResult(val valid: Boolean, val reason: String?)
