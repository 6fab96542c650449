/*
 * Reports Gus chat failures to two sinks. Each network-facing track method reads an HTTP status
 * from the throwable and passes both to GusChatFailures.wrapIfGeneric. It sends the result to
 * Log.notifyException at ERROR severity, then emits a DD info event holding the kind, responseCode
 * and attribution_layer attributes from networkAttributes, merged with per-surface fields. Voice
 * transcription errors bypass exception reporting and classification. The tracker keeps no state,
 * so calls need no particular order.
 */
package com.telmedor.guschat.model

import com.telmedor.foundation.observability.logging.Log
import com.telmedor.guschat.error.GusError
import java.net.SocketTimeoutException
import javax.inject.Inject
import javax.inject.Singleton

// Emit-side tagger for Gus chat failure surfaces. Stamps the attribution layer, the failure
// kind and the response code onto every DD payload so failures can be grouped and split into
// client vs. backend noise without re-deriving any of it downstream.
//
// Conventions:
//  - `kind` is the `http.failure.kind` debug value of the classified failure, or `"Unknown"`.
//  - `attribution_layer` is one of `transport` | `backend` | `client`.
//  - `responseCode` is the HTTP status when available; `-1` otherwise.
@Singleton
class GusFailureTracker @Inject constructor() {

  fun trackSubmitFailed(
    conversationId: String,
    isFirstMessage: Boolean,
    hasAttachment: Boolean,
    cause: Throwable
  ) {
    // Extracted first because the same value feeds both the classifier and the responseCode
    // attribute; a null here becomes -1 in the payload.
    val responseCode = extractResponseCode(cause)
    val classified = GusChatFailures.wrapIfGeneric(cause, responseCode)
    Log.notifyException(classified, Log.Severity.ERROR, MSG_SUBMIT_FAILED)
    ddLog(
      EVENT_SUBMIT_FAILED,
      networkAttributes(classified, responseCode) +
        mapOf(
          ATTR_CONVERSATION_ID to conversationId,
          ATTR_IS_FIRST_MESSAGE to isFirstMessage,
          ATTR_HAS_ATTACHMENT to hasAttachment
        )
    )
  }

  fun trackStreamingError(conversationId: String, cause: Throwable) {
    val responseCode = extractResponseCode(cause)
    val classified = GusChatFailures.wrapIfGeneric(cause, responseCode)
    Log.notifyException(classified, Log.Severity.ERROR, MSG_STREAMING_ERROR)
    // The terminal reason is computed from the raw cause, not the classified wrapper, so a timeout
    // nested in the original exception chain is still found.
    ddLog(
      EVENT_STREAMING_ERROR,
      networkAttributes(classified, responseCode) +
        mapOf(
          ATTR_CONVERSATION_ID to conversationId,
          ATTR_TERMINAL_REASON to terminalReason(cause)
        )
    )
  }

  fun trackLinkingFailed(cause: Throwable) {
    val responseCode = extractResponseCode(cause)
    val classified = GusChatFailures.wrapIfGeneric(cause, responseCode)
    Log.notifyException(classified, Log.Severity.ERROR, MSG_LINKING_FAILED)
    ddLog(EVENT_LINKING_FAILED, networkAttributes(classified, responseCode))
  }

  fun trackUploadFailed(
    conversationId: String,
    filename: String,
    sizeBytes: Long,
    cause: Throwable
  ) {
    val responseCode = extractResponseCode(cause)
    val classified = GusChatFailures.wrapIfGeneric(cause, responseCode)
    Log.notifyException(classified, Log.Severity.ERROR, MSG_UPLOAD_FAILED)
    ddLog(
      EVENT_UPLOAD_FAILED,
      networkAttributes(classified, responseCode) +
        mapOf(
          ATTR_CONVERSATION_ID to conversationId,
          ATTR_FILENAME to filename,
          ATTR_SIZE_BYTES to sizeBytes
        )
    )
  }

  fun trackVoiceTranscriptionError(conversationId: String, errorType: String, errorCode: String) {
    // Voice errors skip the GusError-classifier wrapper and stamp the client layer directly.
    ddLog(
      EVENT_VOICE_ERROR,
      mapOf(
        ATTR_CONVERSATION_ID to conversationId,
        ATTR_ERROR_TYPE to errorType,
        ATTR_ERROR_CODE to errorCode,
        ATTR_ATTRIBUTION_LAYER to LAYER_CLIENT
      )
    )
  }

  /**
   * Looks at the throwable and then at its direct cause only, so an UnexpectedError wrapped two
   * levels deep yields null. For example, an exception whose cause is an UnexpectedError with
   * status 503 gives 503.
   */
  private fun extractResponseCode(cause: Throwable): Int? =
    (cause as? GusError.UnexpectedError)?.statusCode
      ?: (cause.cause as? GusError.UnexpectedError)?.statusCode

  private fun networkAttributes(
    classified: GusChatThrowable,
    responseCode: Int?
  ): Map<String, Any> {
    // Reads the classifier's kind from debugInfo; a missing entry becomes Unknown, which
    // attributionLayer then maps to client.
    val kind = classified.debugInfo["http.failure.kind"]?.toString() ?: KIND_UNKNOWN
    return mapOf(
      ATTR_KIND to kind,
      ATTR_RESPONSE_CODE to (responseCode ?: NO_RESPONSE_CODE),
      ATTR_ATTRIBUTION_LAYER to attributionLayer(kind)
    )
  }

  /**
   * Exact, case-sensitive match: Connectivity gives transport; Server, RateLimited or NotFound
   * give backend; any other kind, Unknown included, falls to client.
   */
  private fun attributionLayer(kind: String): String =
    when (kind) {
      "Connectivity" -> LAYER_TRANSPORT
      "Server",
      "RateLimited",
      "NotFound" -> LAYER_BACKEND
      else -> LAYER_CLIENT
    }

  /**
   * Walks at most three throwables: the cause, its cause, and that one's cause. The first
   * SocketTimeoutException found returns stalled. An IOException wrapping a SocketTimeoutException
   * gives stalled, while a timeout four levels deep gives drop.
   */
  private fun terminalReason(cause: Throwable?): String {
    var current: Throwable? = cause
    for (i in 0 until 3) {
      if (current is SocketTimeoutException) return REASON_STALLED
      // When current is null or has no cause, break exits the loop and the method answers drop.
      current = current?.cause ?: break
    }
    return REASON_DROP
  }

  private fun ddLog(event: String, attributes: Map<String, Any>) {
    // Event names are prefixed, so SubmitFailed is logged as Gus::SubmitFailed under the
    // GusFailure tag.
    Log.ddInfoLog(DD_TAG, "Gus::$event", attributes)
  }

  companion object {
    private const val DD_TAG = "GusFailure"
    private const val LOG_TAG = "GusFailureTracker"

    private const val EVENT_SUBMIT_FAILED = "SubmitFailed"
    private const val EVENT_STREAMING_ERROR = "StreamingError"
    private const val EVENT_LINKING_FAILED = "LinkingFailed"
    private const val EVENT_UPLOAD_FAILED = "UploadFailed"
    private const val EVENT_VOICE_ERROR = "VoiceTranscriptionError"

    private const val MSG_SUBMIT_FAILED = "Gus chat submit failed"
    private const val MSG_STREAMING_ERROR = "Gus chat streaming error"
    private const val MSG_LINKING_FAILED = "Gus chat linking failed"
    private const val MSG_UPLOAD_FAILED = "Gus chat upload failed"

    private const val ATTR_CONVERSATION_ID = "conversation_id"
    private const val ATTR_IS_FIRST_MESSAGE = "isFirstMessage"
    private const val ATTR_HAS_ATTACHMENT = "hasAttachment"
    private const val ATTR_FILENAME = "filename"
    private const val ATTR_SIZE_BYTES = "sizeBytes"
    private const val ATTR_TERMINAL_REASON = "terminal_reason"
    private const val ATTR_ERROR_TYPE = "errorType"
    private const val ATTR_ERROR_CODE = "errorCode"

    private const val ATTR_KIND = "kind"
    private const val ATTR_RESPONSE_CODE = "responseCode"
    private const val ATTR_ATTRIBUTION_LAYER = "attribution_layer"

    private const val KIND_UNKNOWN = "Unknown"
    /**
     * Sent as responseCode when no UnexpectedError status was found in the first two links of the
     * exception chain.
     */
    private const val NO_RESPONSE_CODE = -1

    private const val LAYER_TRANSPORT = "transport"
    private const val LAYER_BACKEND = "backend"
    private const val LAYER_CLIENT = "client"

    private const val REASON_STALLED = "stalled"
    private const val REASON_DROP = "drop"
  }
}
