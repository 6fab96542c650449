/*
 * An authentication-failure exception whose code defaults to GustoNetwork.ERROR_CODE_AUTH. A
 * non-null errorMessage is stored in debugInfo under the message key.
 */
package com.telmedor.foundation.network

import com.telmedor.foundation.observability.logging.ResponseThrowable

class UnauthenticatedThrowable(
  reason: String,
  cause: Throwable?,
  private val errorMessage: String? = null,
  responseCode: Int = GustoNetwork.ERROR_CODE_AUTH,
) : ResponseThrowable(
  message = reason,
  cause = cause,
  responseCode = responseCode,
  debugInfo = mutableMapOf<String, Any>().apply {
    if (errorMessage != null) {
      put(MESSAGE, errorMessage)
    }
  },
) {

  // With the default auth code this returns false. Only ERROR_UNPROCESSABLE_ENTITY asks for
  // notification.
  override fun shouldNotify(): Boolean {
    return responseCode == GustoNetwork.ERROR_UNPROCESSABLE_ENTITY
  }

  companion object {
    private const val MESSAGE = "message"
  }
}
