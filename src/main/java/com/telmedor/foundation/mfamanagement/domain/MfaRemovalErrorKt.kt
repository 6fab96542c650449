/*
 * Normalises a failed Result so that its exception is always an MfaRemovalError; a successful
 * Result is returned as is.
 */
@file:JvmName("MfaRemovalErrorKt")

package com.telmedor.foundation.mfamanagement.domain

import com.telmedor.foundation.mfamanagement.model.MfaRemovalThrowable

fun <T> Result<T>.toMfaRemovalErrorResult(): Result<T> {
    val throwable = exceptionOrNull() ?: return this
    // An existing MfaRemovalError is kept. An MfaRemovalThrowable supplies its message as
    // serverMessage. Any other exception gives a null serverMessage and becomes the cause.
    return Result.failure(
        when (throwable) {
            is MfaRemovalError -> throwable
            is MfaRemovalThrowable -> MfaRemovalError(
                serverMessage = throwable.message,
                cause = throwable,
            )

            else -> MfaRemovalError(
                serverMessage = null,
                cause = throwable,
            )
        },
    )
}
