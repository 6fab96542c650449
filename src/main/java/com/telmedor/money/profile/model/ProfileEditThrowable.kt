/*
 * A profile edit failure built on ResponseThrowable, with a default message when none is given.
 * Its classify turns any raised cause into one of these. Connectivity and authentication failures
 * become expected errors directly. Other causes get a response code attached if needed, then go
 * through GraphQLFailures; the result is kept if it is already a ProfileEditThrowable, and
 * otherwise rewrapped as an expected one.
 */
package com.telmedor.money.profile.model

import com.telmedor.foundation.network.ConnectivityThrowable
import com.telmedor.foundation.network.GraphQLFailures
import com.telmedor.foundation.network.UnauthenticatedThrowable
import com.telmedor.foundation.observability.logging.ResponseThrowable

open class ProfileEditThrowable(
  responseCode: Int? = null,
  message: String?,
  cause: Throwable? = null,
  isUnexpectedError: Boolean = false,
  debugInfo: Map<String, Any?> = emptyMap(),
) : ResponseThrowable(
  message = message ?: "Something went wrong updating profile information",
  cause = cause,
  isUnexpectedError = isUnexpectedError,
  responseCode = responseCode,
  debugInfo = debugInfo,
) {

  companion object {
    /**
     * Wraps a failure in a [ProfileEditThrowable]; connectivity and authentication
     * failures are wrapped as they are, others go through [GraphQLFailures].
     */
    fun classify(
      cause: Throwable?,
      responseCode: Int? = null,
      fallbackMessage: String? = null,
    ): ProfileEditThrowable {
      if (cause is ConnectivityThrowable || cause is UnauthenticatedThrowable) {
        return ProfileEditThrowable(
          message = cause.message ?: fallbackMessage,
          cause = cause,
          isUnexpectedError = false,
          debugInfo = mapOf("kind" to cause::class.simpleName),
        )
      }

      val message = cause?.message ?: fallbackMessage
      // A positive response code is kept by wrapping the cause in a ResponseThrowable unless the
      // cause already is one; for example, code 500 with a plain exception gives a
      // ResponseThrowable carrying 500.
      val source = if (responseCode != null && responseCode > 0 && cause !is ResponseThrowable) {
        ResponseThrowable(
          message = message,
          cause = cause,
          responseCode = responseCode,
        )
      } else {
        cause
      }

      val classified = GraphQLFailures.from(message, source) { msg, sourceCause, code, debugInfo ->
        ProfileEditSloThrowable(
          message = msg,
          cause = cause,
          responseCode = code,
          debugInfo = debugInfo,
        )
      }

      // Either branch keeps the original cause rather than the wrapped source, so callers still
      // see the first failure.
      return classified as? ProfileEditThrowable ?: ProfileEditThrowable(
        responseCode = classified.responseCode,
        message = classified.message,
        cause = cause,
        isUnexpectedError = false,
        debugInfo = classified.debugInfo,
      )
    }
  }
}
