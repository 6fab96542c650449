/*
 * Profile edit failure that is always flagged unexpected and carries the SloBreachInfo marker;
 * classify hands its constructor to GraphQLFailures as the factory.
 */
package com.telmedor.money.profile.model

import com.telmedor.foundation.observability.logging.SloBreachInfo

class ProfileEditSloThrowable(
  message: String?,
  cause: Throwable? = null,
  responseCode: Int? = null,
  debugInfo: Map<String, Any?> = emptyMap(),
) : ProfileEditThrowable(
  responseCode = responseCode,
  message = message,
  cause = cause,
  isUnexpectedError = true,
  debugInfo = debugInfo,
), SloBreachInfo
