/*
 * Wraps two GraphQL calls to ApolloService as cold flows of RepoResult. Each flow emits Loading
 * first, then Complete with the payload, or Error if anything throws. Because flowOn sits before
 * onStart and catch, only the network call runs on the io dispatcher. Loading and Error are
 * emitted in the collector's context.
 */
package com.telmedor.money.perks.model

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.service.ActivateGlicRxDiscountCardMutation
import com.telmedor.money.data.service.GlicRxInfoQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class GlicRxRepositoryImpl(
    private val apolloService: ApolloService,
    private val dispatchers: DispatcherProvider,
) : GlicRxRepository {

    override fun getInfo(): Flow<RepoResult<GlicRxInfoQuery.MembersPerks>> {
        return flow<RepoResult<GlicRxInfoQuery.MembersPerks>> {
            val (_, responseData, error) = apolloService.query(GlicRxInfoQuery())
            // A null membersPerks fails even when no error was returned; the message then falls
            // back to fixed text.
            val data = responseData?.membersPerks ?: throw GlicRxThrowable(
                message = error?.message ?: "Something went wrong querying the GlicRx info.",
                cause = error,
            )

            emit(RepoResult.Complete(data))
        }.flowOn(dispatchers.io())
            .onStart { emit(RepoResult.Loading) }
            .catch { throwable -> emit(RepoResult.Error(throwable)) }
    }

    override fun activateCard(): Flow<RepoResult<Boolean>> {
        return flow<RepoResult<Boolean>> {
            val (statusCode, data, error) = apolloService.mutate(ActivateGlicRxDiscountCardMutation())
            // Any status other than 200 fails, whatever data came back.
            if (statusCode != 200) {
                throw GlicRxThrowable(
                    message = error?.message ?: "Something went wrong activating the GlicRx card.",
                    cause = error,
                )
            }
            // A 200 response without a success field yields Complete(false), not Error.
            val success = data?.activateGlicRxDiscountCard?.success ?: false
            emit(RepoResult.Complete(success))
        }.flowOn(dispatchers.io())
            .onStart { emit(RepoResult.Loading) }
            .catch { throwable -> emit(RepoResult.Error(throwable)) }
    }
}
