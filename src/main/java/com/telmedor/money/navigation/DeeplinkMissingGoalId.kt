/*
 * Developer throwable for cash reserve deeplinks missing a goal id, recording the raw URI.
 */
package com.telmedor.money.navigation

import com.telmedor.foundation.observability.logging.DeveloperThrowable

class DeeplinkMissingGoalId(
  private val uri: String,
) : DeveloperThrowable(
  message = "Deeplink into cash reserve is missing param for goal Id",
  debugInfo = mapOf("rawUri" to uri)
)
