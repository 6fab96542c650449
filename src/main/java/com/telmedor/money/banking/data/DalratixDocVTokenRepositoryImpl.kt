/*
 * Requests a Dalratix DocV transaction token by sending the generate mutation through
 * ApolloService on the injected dispatcher, and returns the unpacked response data as a Result.
 */
package com.telmedor.money.banking.data

import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.networkLayerExt.mutateAndUnpackDataResult
import com.telmedor.money.data.service.GenerateDalratixDocvTransactionTokenMutation
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class DalratixDocVTokenRepositoryImpl @Inject constructor(
    private val apolloService: ApolloService,
    private val dispatcher: CoroutineDispatcher
) : DalratixDocVTokenRepository {

    override suspend fun generateTransactionToken(): Result<GenerateDalratixDocvTransactionTokenMutation.Data> {
        // Each call builds and sends a new mutation instance, so nothing is cached between calls.
        return apolloService.mutateAndUnpackDataResult(
            mutation = GenerateDalratixDocvTransactionTokenMutation(),
            dispatcher = dispatcher
        )
    }
}
