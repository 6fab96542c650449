/*
 * Error for a startBreak response that holds no break with a null endTime; its debug info carries
 * the shift id and the user errors.
 */
package com.telmedor.money.timetracking.vm

import com.telmedor.foundation.observability.logging.DeveloperThrowable

class BreakStartedButNotReturnedThrowable(
  override val message: String = "startBreak response didn't contain a " +
    "break with null endTime",
  private val shiftId: String?,
  private val userErrors: Map<String, String>,
) : DeveloperThrowable(
  message = message,
  debugInfo = buildMap<String, Any?> {
    put("shiftId", shiftId ?: "null")
    userErrors.forEach {
      // The prefix keeps a user error key from overwriting the shiftId entry.
      put("userErrors." + it.key, it.value)
    }
  },
)
