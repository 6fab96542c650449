/*
 * Extension functions pass the failure inside kotlin.Result, RepoResource, RepoResult or a bare
 * Throwable through BankingSloFailure.from, and return successful or loading values untouched.
 * Each one rethrows CancellationException instead of wrapping it, so coroutine cancellation keeps
 * propagating.
 */
package com.telmedor.money.banking.domain.errors

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.observability.logging.ResponseThrowable
import java.util.concurrent.CancellationException

fun <T> kotlin.Result<T>.classifyForBankingSlo(): kotlin.Result<T> {
    val err = exceptionOrNull() ?: return this
    if (err is CancellationException) throw err
    return Result.failure(BankingSloFailure.from(err.message, err))
}

fun <T> RepoResource<T>.classifyForBankingSlo(): RepoResource<T> {
    val err = error ?: return this
    if (err is CancellationException) throw err
    // Only this variant leaves errors that are not ResponseThrowable unchanged; the other three
    // classify any throwable.
    if (err !is ResponseThrowable) return this
    return ErrorResource(BankingSloFailure.from(err.message, err))
}

fun Throwable.classifyForBankingSlo(): Throwable {
    if (this is CancellationException) throw this
    return BankingSloFailure.from(message, this)
}

fun <T> RepoResult<T>.classifyForBankingSlo(): RepoResult<T> = when (this) {
    is RepoResult.Complete -> this
    is RepoResult.Loading -> this
    is RepoResult.Error -> {
        val err = exception
        if (err is CancellationException) throw err
        RepoResult.Error(BankingSloFailure.from(err.message, err))
    }
}
