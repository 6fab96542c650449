/*
 * Models a repository call as Loading, Error or Complete and turns flows into streams of these
 * states, each starting with one Loading; helpers then read, map or unwrap single states and
 * lists.
 */
package com.telmedor.foundation.model

import java.io.InvalidObjectException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

sealed interface RepoResult<out T> {
	data object Loading : RepoResult<Nothing>
	data class Error(val exception: Throwable) : RepoResult<Nothing>
	data class Complete<out T>(val data: T) : RepoResult<T>
}

inline val <reified V, reified T : RepoResult<V>> T.isLoading
    get() = this is RepoResult.Loading

inline val <reified V, reified T : RepoResult<V>> T.asError
    get() = (this as? RepoResult.Error)?.exception

/**
 * Casts the completed data to V without a check; yields null for Loading and Error.
 */
inline val <reified V, reified T : RepoResult<V>> T.asComplete
    get() = (this as? RepoResult.Complete<*>)?.data as V?

fun <T> Flow<T>.asRepoResult(): Flow<RepoResult<T>> = this
    .map<T, RepoResult<T>> { RepoResult.Complete(it) }
    .onStart { emit(RepoResult.Loading) }
    .catch { emit(RepoResult.Error(it)) }

/**
 * A set error wins; otherwise a null payload throws InvalidObjectException, which ends the flow
 * because no catch follows.
 */
fun <T, V : RepoResource<T>> Flow<V>.toRepoResult(): Flow<RepoResult<T>> = this
    .map {
        val error = it.error
        when {
            error != null -> RepoResult.Error(error)
            else -> RepoResult.Complete(it.payload ?: throw InvalidObjectException("Data is invalid or not present."))
        }
    }
    .onStart { emit(RepoResult.Loading) }

/**
 * Same mapping as toRepoResult, but callback reshapes the payload; an exception from callback also
 * ends the flow rather than becoming Error.
 */
fun <R, T, V : RepoResource<T>> Flow<V>.mapRepoResult(callback: (T) -> R): Flow<RepoResult<R>> = this
    .map {
        val error = it.error
        when {
            error != null -> RepoResult.Error(error)
            else -> {
                val payload = it.payload ?: throw InvalidObjectException("Data is invalid or not present.")
                RepoResult.Complete(callback(payload))
            }
        }
    }
    .onStart { emit(RepoResult.Loading) }

inline fun <I, O> RepoResult<I>.convert(convert: (I) -> O): RepoResult<O> = when (this) {
    // Pass up the error
    is RepoResult.Error -> RepoResult.Error(this.exception)
    // Pass up the wait state
    RepoResult.Loading -> RepoResult.Loading
    // Convert the value if exists
    is RepoResult.Complete -> try {
        // A throwing converter yields Error instead of propagating to the caller.
        RepoResult.Complete(convert(data))
    } catch (throwable: Throwable) {
        // If the conversion results in an error, convert the error
        RepoResult.Error(throwable)
    }
}

fun <T> RepoResult<T>.toResult() = when (this) {
    is RepoResult.Error -> Result.failure(exception)
    // Loading has no Result equivalent, so the return type is nullable.
    RepoResult.Loading -> null
    is RepoResult.Complete -> Result.success(data)
}

/**
 * Rethrows the exception of the first Error in list order; does nothing for an empty list or one
 * without Error.
 */
fun List<RepoResult<*>>.throwIfAnyErrors() {
    filter { it is RepoResult.Error }
        .map { it as RepoResult.Error }
        .firstOrNull()
        ?.let {
            throw it.exception ?: return
        }
}
