/*
 * Reports a failed full name update at error severity; a null throwable is skipped and logs
 * nothing.
 */
package com.telmedor.money.neo.personalinfo.vm

import com.telmedor.foundation.observability.logging.Log

internal object FullNameErrorHandler : (Throwable?) -> Unit {
  override fun invoke(e: Throwable?) {
    e?.let {
      Log.notifyException(it, Log.Severity.ERROR, "Error updating full name")
    }
  }
}
