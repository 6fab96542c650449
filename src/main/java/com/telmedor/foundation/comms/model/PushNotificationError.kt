/*
 * Push notification failure that passes its message, optional response code and cause to
 * ResponseThrowable.
 */
package com.telmedor.foundation.comms.model

import com.telmedor.foundation.observability.logging.ResponseThrowable

class PushNotificationError(
  message: String?,
  responseCode: Int? = null,
  error: Throwable? = null
) : ResponseThrowable(
  message = message,
  responseCode = responseCode,
  cause = error
)
