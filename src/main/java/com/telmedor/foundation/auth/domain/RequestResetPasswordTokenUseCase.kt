/*
 * Declares the contract for obtaining a password reset token as a flow of results.
 */
package com.telmedor.foundation.auth.domain

import com.telmedor.foundation.model.RepoResult
import kotlinx.coroutines.flow.Flow

/**
 * Requests a reset password token.
 */
interface RequestResetPasswordTokenUseCase {
    suspend operator fun invoke(): Flow<RepoResult<String>>
}
