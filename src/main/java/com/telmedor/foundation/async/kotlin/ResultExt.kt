package com.telmedor.foundation.async.kotlin

/**
 * Takes two function: [onSuccess] and [onFailure] executes either of them
 * depending upon the state of the [Result] without crashing.
 * A [Result] wrapped inside another [Result] is unwrapped first.
 *
 * @param onSuccess this function will be invoked when the [Result] value is present.
 * @param onFailure this function will be invoked when the [Throwable] not null.
 */
@Suppress("UNCHECKED_CAST")
tailrec fun <T> Result<T>.safeFold(
    onSuccess: (T) -> Unit,
    onFailure: (Throwable) -> Unit
) {
    // Failure is checked first so an exception is never passed to onSuccess.
    val exception = exceptionOrNull()
    if (exception != null) {
        onFailure(exception)
        return
    }
    val value = getOrNull()
    // A nested Result is unwrapped level by level until a plain value is reached.
    if (value is Result<*>) {
        (value as Result<T>).safeFold(onSuccess, onFailure)
    } else {
        // Unchecked cast; value is null when T is nullable and the success held null.
        onSuccess(value as T)
    }
}

/**
 * Return [Result]'s value or null in case it is Failure.
 */
@Suppress("UNCHECKED_CAST")
tailrec fun <T> Result<T>.safeGetOrNull(): T? {
    val value = getOrNull()
    // A failure at any nesting level yields null.
    return if (value is Result<*>) {
        (value as Result<T>).safeGetOrNull()
    } else {
        value
    }
}

/**
 * Return [Result]'s exception or null in case it is Success.
 */
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
tailrec fun <T> Result<T>.safeExceptionOrNull(): Throwable? {
    val exception = exceptionOrNull()
    return if ((exception as Any?) is Result<*>) {
        (exception as Result<T>).safeExceptionOrNull()
    } else {
        exception
    }
}
