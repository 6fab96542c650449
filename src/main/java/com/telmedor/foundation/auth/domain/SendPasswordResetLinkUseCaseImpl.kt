/*
 * Wraps the repository's reset-link request for an email in a cold flow that emits Loading, then
 * Error on failure or Complete with the returned flag.
 */
package com.telmedor.foundation.auth.domain

import com.telmedor.foundation.login.model.SecurityRepository
import com.telmedor.foundation.model.RepoResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class SendPasswordResetLinkUseCaseImpl(
    private val repository: SecurityRepository
) : SendPasswordResetLinkUseCase {
    override suspend fun invoke(email: String): Flow<RepoResult<Boolean>> {
        return flow {
            // A null success value emits nothing beyond Loading.
            repository
                .requestPasswordResetLink(email)
                .onFailure { emit(RepoResult.Error(it)) }
                .onSuccess { result ->
                    if (result != null) emit(RepoResult.Complete(result))
                }
        }.onStart { emit(RepoResult.Loading) }
    }
}
