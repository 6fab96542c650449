/*
 * Outcome of an employer eligibility check: Idle, Ready with a flag, or Error with a nullable
 * message.
 */
package com.telmedor.payrolladmin.nux.vm

sealed interface ErEligibilityState {
    data class Ready(val isEligible: Boolean) : ErEligibilityState
    data class Error(val msg: String?) : ErEligibilityState
    data object Idle : ErEligibilityState
}
