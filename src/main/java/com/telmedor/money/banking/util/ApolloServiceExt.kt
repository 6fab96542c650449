/*
 * Runs Apollo queries and mutations and returns any failure as an ErrorResource instead of
 * throwing it. Both helpers call the service, reject the response unless it has data and code 200,
 * and pass the data through the caller's parser into a SuccessResource.
 */
package com.telmedor.money.banking.util

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.banking.domain.errors.DataRepositoryError
import kotlin.coroutines.cancellation.CancellationException

suspend fun <D : Query.Data, O> ApolloService.queryResource(
    query: Query<D>,
    parseServerResponse: (D) -> O
): RepoResource<O> {
    return try {
        val (code, data, error) = this.query(query)
        // A 200 with null data fails here, and so does a 500 that carries data. Throwing sends
        // both cases to the Throwable catch below.
        if (data == null || code != 200) {
            throw DataRepositoryError.Server(code, error, data?.toString())
        }

        SuccessResource(parseServerResponse(data))
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        ErrorResource(t)
    }
}

suspend fun <D : Mutation.Data, O> ApolloService.mutationResource(
    mutation: Mutation<D>,
    parseServerResponse: (D) -> O
): RepoResource<O> {
    return try {
        val (code, data, error) = this.mutate(mutation)
        if (data == null || code != 200) {
            throw DataRepositoryError.Server(code, error, data?.toString())
        }

        SuccessResource(parseServerResponse(data))
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        ErrorResource(t)
    }
}
