/*
 * Wraps the repository's reset-token request in a cold flow that emits Loading first, then either
 * Error carrying the failure or Complete carrying the token.
 */
package com.telmedor.foundation.auth.domain

import com.telmedor.foundation.login.model.SecurityRepository
import com.telmedor.foundation.model.RepoResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class RequestResetPasswordTokenUseCaseImpl(
    private val repository: SecurityRepository
) : RequestResetPasswordTokenUseCase {
    override suspend fun invoke(): Flow<RepoResult<String>> {
        return flow {
            repository
                .resetPasswordToken()
                .onFailure { emit(RepoResult.Error(it)) }
                .onSuccess { result ->
                    if (result != null) {
                        // A successful but null result emits nothing after Loading, so collectors
                        // see no terminal state.
                        emit(RepoResult.Complete(result.second.resetToken))
                    }
                }
        }.onStart { emit(RepoResult.Loading) }
    }
}
