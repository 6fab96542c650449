/*
 * Declares a sealed error event type whose every implementation exposes a message string.
 */
package com.telmedor.expenses.vm

sealed interface ErrorEvent {
    val message: String
}
