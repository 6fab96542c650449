/*
 * Wraps ApolloService query and mutate calls so that failures come back as a RepoResource or
 * Result value rather than as exceptions. Each wrapper destructures the response triple of code,
 * data and error. It then checks them in a fixed order: error, missing data, non-200 code, then
 * the optional validator. Anything thrown is turned into the failure value.
 * mutateBeforeQueryAndUnpackData chains the mutation wrapper into the query wrapper, and only
 * mutateAndUnpackDataResult changes dispatcher and lets cancellation escape.
 */
package com.telmedor.foundation.network.networkLayerExt

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.NetworkResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The order of checks matters: a carried error wins even when data is present. A response with
 * data and code 500 yields ErrorResource with "Response code: 500". The validator only ever sees
 * non-null data from a 200 response.
 */
suspend fun <D : Mutation.Data> ApolloService.mutateAndUnpackData(
    mutation: Mutation<D>,
    validateData: ((D) -> Boolean)? = null
): RepoResource<D> {
    return try {
        val (code, data, error) = this.mutate(mutation)

        if (error != null) {
            throw error
        }

        if (data == null) {
            throw NoSuchElementException("${mutation.name()} data is null")
        }

        if (code != 200) {
            throw Exception("Response code: $code")
        }

        if (validateData != null && !validateData(data)) {
            throw RuntimeException("Data validation for ${mutation.name()} failed")
        }

        SuccessResource(data)
    } catch (e: Throwable) {
        ErrorResource(e)
    }
}

suspend fun <D : Query.Data> ApolloService.queryAndUnpackData(
    query: Query<D>,
    validateData: ((D) -> Boolean)? = null
): RepoResource<D> {
    return try {
        val (code, data, error) = this.query(query)

        if (error != null) {
            throw error
        }

        if (data == null) {
            throw NoSuchElementException("${query.name()} data is null")
        }

        if (code != 200) {
            throw Exception("Response code: $code")
        }

        if (validateData != null && !validateData(data)) {
            throw RuntimeException("Data validation for ${query.name()} failed")
        }

        SuccessResource(data)
    } catch (e: Throwable) {
        ErrorResource(e)
    }
}

suspend fun <MD : Mutation.Data, QD : Query.Data> ApolloService.mutateBeforeQueryAndUnpackData(
    mutation: Mutation<MD>,
    queryBuilder: (MD) -> Query<QD>,
    validateData: ((QD) -> Boolean)? = null
): RepoResource<QD> {
    return try {
        // No validator is passed here, so the mutation payload is checked only for error, null
        // data and response code.
        val mutationResults = mutateAndUnpackData(mutation)
        if (mutationResults.error != null) {
            // Rethrowing hands the mutation's failure to the outer catch, which wraps it in a new
            // ErrorResource.
            throw mutationResults.error!!
        }
        val mutationData = mutationResults.payload
            ?: throw NoSuchElementException("Mutation data is null")
        val query = queryBuilder(mutationData)
        // The query wrapper catches its own failures, so its ErrorResource is returned directly
        // and never reaches the outer catch.
        queryAndUnpackData(query, validateData)
    } catch (e: Throwable) {
        ErrorResource(e)
    }
}

/**
 * Performs the same checks as queryAndUnpackData but reports through Kotlin Result, running
 * entirely on the caller's context.
 */
suspend fun <D : Query.Data> ApolloService.queryAndUnpackDataResult(
    query: Query<D>,
    validateData: ((D) -> Boolean)? = null
): Result<D> {
    return try {
        val (code, data, error) = this.query(query)

        if (error != null) {
            throw error
        }

        if (data == null) {
            throw NoSuchElementException("${query.name()} data is null")
        }

        if (code != 200) {
            throw Exception("Response code: $code")
        }

        if (validateData != null && !validateData(data)) {
            throw RuntimeException("Data validation for ${query.name()} failed")
        }

        Result.success(data)
    } catch (e: Throwable) {
        Result.failure(e)
    }
}

suspend fun <D : Mutation.Data> ApolloService.mutateAndUnpackDataResult(
    mutation: Mutation<D>,
    dispatcher: CoroutineDispatcher = Dispatchers.IO, // Default to IO dispatcher
    validateData: ((D) -> Boolean)? = null
): Result<D> {
    return try {
        // Only the mutate call runs on the dispatcher; the checks and the validator run back on
        // the caller's context.
        val (code, data, error) = withContext(dispatcher) {
            this@mutateAndUnpackDataResult.mutate(mutation)
        }

        if (error != null) {
            throw error
        }

        if (data == null) {
            throw NoSuchElementException("${mutation.name()} data is null")
        }

        if (code != 200) {
            throw Exception("Response code: $code")
        }

        if (validateData != null && !validateData(data)) {
            throw RuntimeException("Data validation for ${mutation.name()} failed")
        }

        Result.success(data)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
