/*
 * Reports a failed home address update at error severity; a null throwable is skipped and logs
 * nothing.
 */
package com.telmedor.money.neo.personalinfo.vm

import com.telmedor.foundation.observability.logging.Log

internal object HomeAddressErrorHandler : (Throwable?) -> Unit {
  override fun invoke(e: Throwable?) {
    e?.let {
      Log.notifyException(it, Log.Severity.ERROR, "Error updating home address")
    }
  }
}
