/*
 * Contract for a suspending call that returns a Result of nullable String.
 */
package com.telmedor.foundation.login.domain

interface TMXSessionUseCase {
    suspend operator fun invoke(): Result<String?>
}
