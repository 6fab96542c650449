/*
 * Declares the chat backend calls: starting a conversation and sending feedback return a Result,
 * while replies, whether streamed or polled, and file uploads arrive as flows.
 */
package com.telmedor.guschat.network

import com.telmedor.guschat.data.DownstreamEvent
import com.telmedor.guschat.network.model.GusFeedbackRequest
import kotlinx.coroutines.flow.Flow

interface GusApiService {
    suspend fun startConversation(): Result<ConversationStart>

    suspend fun sendFeedback(
        conversationId: String,
        feedbackRequest: GusFeedbackRequest,
    ): Result<Unit>

    suspend fun streamingMessage(
        conversationId: String,
        message: GusApiMessage,
    ): Flow<DownstreamEvent>

    /**
     * Addressed by an existing message id and a polling key instead of a new message.
     */
    suspend fun pollingMessage(
        conversationId: String,
        messageId: String,
        pollingKey: String,
    ): Flow<DownstreamEvent>

    fun uploadFiles(
        sessionId: String,
        files: List<FileInfo>,
    ): Flow<UploadProgress>
}
