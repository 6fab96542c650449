package com.telmedor.foundation.network.networkLayerExt

import com.apollographql.apollo.api.Operation
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.RepoResult

/**
 * Converts a [RepoResource] returned from the network data source to a
 * [RepoResult] that has been mapped to the data to the data model layer.
 * This method also catches any exceptions and handles them in the result.
 */
inline fun <I : Operation.Data, O : Any> RepoResource<I>.toResult(
    convert: I.() -> O?,
): RepoResult<O> = try {
    // A null payload and a convert that returns null both become an Error; with no error either,
    // an IllegalStateException is reported.
    payload
        ?.convert()
        ?.let { RepoResult.Complete(it) }
        ?: RepoResult.Error(error ?: IllegalStateException("Resource does not contain a payload or error"))
} catch (t: Throwable) {
    // Any Throwable from convert becomes an Error result instead of propagating.
    RepoResult.Error(t)
}
