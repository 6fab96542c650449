/*
 * Logs a lock failure at error severity, wrapped in CardLockError; a null throwable is ignored.
 */
package com.telmedor.money.debit.vm

import com.telmedor.foundation.observability.logging.Log

internal object LockCardErrorHandler:((Throwable?)->Unit) { override operator fun invoke(e: Throwable?) { e?.let { Log.notifyException(CardLockError(true, e), Log.Severity.ERROR, "Couldn't Lock the Card") } } }
