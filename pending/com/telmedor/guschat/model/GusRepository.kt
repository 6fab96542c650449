package com.telmedor.guschat.model

import com.telmedor.guschat.data.ConversationState
import com.telmedor.guschat.network.FileInfo
import com.telmedor.guschat.network.GusInputSource
import com.telmedor.guschat.network.GusUploadedFile
import com.telmedor.guschat.network.UploadProgress
import com.telmedor.guschat.network.model.GusFeedbackRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface GusRepository {
  
  val conversationState: StateFlow<ConversationState>
  
  /**
   * This overload sends no attachments. Both overloads default inputSource to TYPED, so callers
   * with other input sources must pass it explicitly.
   */
  suspend fun sendMessage(
    text: String,
    inputSource: GusInputSource = GusInputSource.TYPED
  )
  
  suspend fun sendMessage(
    text: String,
    attachments: List<GusUploadedFile>,
    inputSource: GusInputSource = GusInputSource.TYPED
  )
  
  suspend fun startConversation()
  
  suspend fun sendFeedback(feedbackRequest: GusFeedbackRequest): Result<Unit>

  /**
   * Progress is delivered as a Flow rather than through a suspend result.
   */
  fun uploadFiles(files: List<FileInfo>): Flow<UploadProgress>

  suspend fun retryMessage(messageId: String)

  suspend fun removeFailedMessage(messageId: String)

  suspend fun clearState()
}
