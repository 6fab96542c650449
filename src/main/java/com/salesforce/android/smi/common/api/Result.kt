package com.salesforce.android.smi.common.api

/** Outcome of an SDK call: the data on success, or the failure that stopped it. */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()

    data class Error(val exception: Throwable? = null) : Result<Nothing>()

    /** Still waiting for the outcome. */
    object Loading : Result<Nothing>()

    /** Finished with nothing to give. */
    object Empty : Result<Nothing>()
}

/** Continues a successful result with [transform]; any other result is passed on unchanged. */
inline fun <T, R> Result<T>.map(transform: (T) -> Result<R>): Result<R> = when (this) {
    is Result.Success -> transform(data)
    is Result.Error -> this
    Result.Loading -> Result.Loading
    Result.Empty -> Result.Empty
}
