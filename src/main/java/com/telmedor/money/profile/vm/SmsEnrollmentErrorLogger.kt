/*
 * Reports a failed SMS enrollment query as an error; a null throwable is ignored.
 */
package com.telmedor.money.profile.vm

import com.telmedor.foundation.observability.logging.Log

internal object SmsEnrollmentErrorLogger : (Throwable?) -> Unit {
  override fun invoke(e: Throwable?) {
    e?.let { Log.notifyException(it, Log.Severity.ERROR, "Failed to query SMS enrollment") }
  }
}
