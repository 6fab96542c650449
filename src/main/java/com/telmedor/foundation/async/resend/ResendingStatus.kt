/*
 * Models resend state: idle, actively resending, or cooling down with seconds left.
 */
package com.telmedor.foundation.async.resend

sealed interface ResendingStatus {
    data object None : ResendingStatus
    data object Resending : ResendingStatus
    data class Cooldown(val secondsRemaining: Int) : ResendingStatus
}
