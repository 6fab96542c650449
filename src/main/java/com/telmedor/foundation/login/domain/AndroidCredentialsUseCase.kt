/*
 * Contract for one suspend call that runs a credentials operation and returns its resulting state
 * wrapped in a Result.
 */
package com.telmedor.foundation.login.domain

import com.telmedor.foundation.login.view.model.CredentialsState

interface AndroidCredentialsUseCase {
    suspend operator fun invoke(operation: CredentialsOperation): Result<CredentialsState>
}
