package com.telmedor.foundation.auth.domain

import com.telmedor.foundation.model.RepoResult
import kotlinx.coroutines.flow.Flow

/**
 * Sends a password reset link to the given email address.
 */
interface SendPasswordResetLinkUseCase {
    /**
     * Collecting yields Loading, then either Error or the repository's Boolean as Complete.
     */
    suspend operator fun invoke(email: String): Flow<RepoResult<Boolean>>
}
