package com.telmedor.money.auth.vm

import com.telmedor.foundation.observability.logging.Log

/**
 * Debug log of the account-creation flow: `Unit.log { "message" }` logs the lambda's text,
 * `"message".log()` logs the receiver.
 */
internal inline fun Any.log(message: () -> String = { toString() }) = Log.d(message())
