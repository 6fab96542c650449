/*
 * Turns the repository's profile query stream into RepoResult states for callers. It emits Loading
 * first, maps each Complete query result to ProfileInformation, and turns a repository error into
 * an Error emission. Results that are neither Complete nor Error are dropped, and all upstream
 * work runs on the IO dispatcher.
 */
package com.telmedor.profile.domain

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.model.asComplete
import com.telmedor.foundation.model.asError
import com.telmedor.money.data.service.ProfileInformationQuery
import com.telmedor.profile.model.UserProfileRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

internal class GetProfileInfoUseCaseImpl(
    private val repo: UserProfileRepository,
    private val dispatchers: DispatcherProvider
) : GetProfileInfoUseCase {

    override suspend fun invoke(): Flow<RepoResult<ProfileInformation>> = flow<RepoResult<ProfileInformation>> {
        repo.getProfileInfo().collect { result: RepoResult<ProfileInformationQuery.Data> ->
            val data = result.asComplete
            if (data != null) {
                emit(RepoResult.Complete(data.asProfileInformation()))
            } else {
                result.asError?.let {
                    // Throwing stops collection, so catch below emits a single Error and no later
                    // repository results are forwarded.
                    throw it
                }
            }
        }
    }
        .onStart { emit(RepoResult.Loading) }
        .catch { e ->
            emit(RepoResult.Error(e))
        }.flowOn(dispatchers.io())

}
