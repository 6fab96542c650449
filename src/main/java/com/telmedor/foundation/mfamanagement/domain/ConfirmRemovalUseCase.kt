/*
 * Contract for confirming removal of a second factor with the current password, the chosen method
 * and a code.
 */
package com.telmedor.foundation.mfamanagement.domain

interface ConfirmRemovalUseCase {
    suspend operator fun invoke(currentPassword: String, method: RemovalMethod, code: String): Result<Unit>
}
