/*
 * Marks a throwable as user-facing with a string resource and arguments. It overrides
 * isUnexpectedError as its own property, which defaults to false.
 */
package com.telmedor.foundation.observability.logging

import androidx.annotation.StringRes

open class UserThrowable(
  message: String? = null,
  cause: Throwable? = null,
  @StringRes
  override val errorResId: Int?,
  override val errorArgs: Array<Any?>? = null,
  override val isUnexpectedError: Boolean = false,
  debugInfo: Map<String, Any> = emptyMap()
) : DeveloperThrowable(
  message = message,
  cause = cause,
  debugInfo = debugInfo
),
  UserFacingInfo
