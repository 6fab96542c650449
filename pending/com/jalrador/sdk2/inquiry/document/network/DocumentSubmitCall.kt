package com.jalrador.sdk2.inquiry.document.network

import retrofit2.Response

/**
 * Typed Response<*> so either branch's response can be returned.
 */
internal suspend fun DocumentSubmitWorker.submitDocumentCall(): Response<*> {
  // In fallback mode the submission goes through the fallback manager instead of the document service.
  return if (fallbackModeManager.isFallbackModeActive) {
    // Only the session token goes to the fallback transition; the inquiry id is sent to the
    // document service alone.
    fallbackModeManager.transition(
      sessionToken,
      SubmitDocumentRequest.create(fromStep, fromComponent)
    )
  } else {
    service.submitDocument(
      sessionToken,
      inquiryId,
      SubmitDocumentRequest.create(fromStep, fromComponent)
    )
  }
}
