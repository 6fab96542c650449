/*
 * Outcome of a check: either Valid or Invalid with a reason.
 */
package com.telmedor.guschat.vm

sealed class ValidationResult {
    object Valid : ValidationResult()

    data class Invalid(val reason: String) : ValidationResult()
}
