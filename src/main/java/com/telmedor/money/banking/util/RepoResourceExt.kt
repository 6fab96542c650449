/*
 * Converts a RepoResource into a RepoResult with a non-null payload. The error is checked first,
 * so a resource with both an error and a payload becomes Error.
 */
package com.telmedor.money.banking.util

import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.domain.errors.DataRepositoryError

fun <T> RepoResource<T>.toResult(): RepoResult<T & Any> {
    error?.let {
        return RepoResult.Error(it)
    }

    payload?.let {
        return RepoResult.Complete(it)
    }

    // When neither an error nor a payload is set, the result is an Unknown error with the resource
    // attached for debugging.
    return RepoResult.Error(
        DataRepositoryError.Unknown(
            message = "Request completed but no error or payload present",
            debugInfo = mapOf("Resource" to this)
        )
    )
}
