/*
 * Runs the profile information query on the IO dispatcher and emits one RepoResult: Complete when
 * data came back, otherwise Error holding the classified failure.
 */
package com.telmedor.profile.model

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.service.ProfileInformationQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UserProfileRepositoryImpl(
    private val apolloService: ApolloService,
    private val dispatchers: DispatcherProvider,
) : UserProfileRepository {
    override fun getProfileInfo(): Flow<RepoResult<ProfileInformationQuery.Data>> =
        flow<RepoResult<ProfileInformationQuery.Data>> {
            // Data takes precedence: a non-null payload yields Complete even when a throwable or
            // status code is also returned.
            val (statusCode, data, throwable) = apolloService.query(ProfileInformationQuery())
            // The classified error is thrown rather than emitted. The catch operator, which also
            // catches exceptions from the query call itself, turns it into RepoResult.Error.
            emit(
                data?.let { dataCheck ->
                    RepoResult.Complete(dataCheck)
                } ?: throw ProfileThrowable.classify(
                    cause = throwable,
                    responseCode = statusCode,
                    fallbackMessage = "An error occurred fetching the user info",
                ),
            )
        }.catch { e ->
            emit(RepoResult.Error(e))
        }.flowOn(dispatchers.io())
}
