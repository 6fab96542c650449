/*
 * Marks which step-up input action failed: code entry or factor switching.
 */
package com.telmedor.money.auth.vm

enum class StepUpAuthInputError {
    CODE,
    SWITCH_FACTOR
}
