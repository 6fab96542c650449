/*
 * Merges two to four Kotlin Results into one by unwrapping each input in argument order and
 * passing the values to onSuccess. The first failed input, or any throwable from onSuccess,
 * becomes the returned failure.
 */
@file:JvmName("ResultKt")

package com.telmedor.foundation.model

@Suppress("TooGenericExceptionCaught")
inline fun <A, B, O> combine(
	resultA: Result<A>,
	resultB: Result<B>,
	onSuccess: (A, B) -> O
): Result<O> =
	try {
		Result.success(
			onSuccess(resultA.getOrThrow(), resultB.getOrThrow())
		)
	} catch (e: Throwable) {
		// Example: combine(failure(x), failure(y)) { a, b -> a } returns failure(x), since resultA
		// is unwrapped first.
		Result.failure(e)
	}

@Suppress("TooGenericExceptionCaught")
inline fun <A, B, C, O> combine(
	resultA: Result<A>,
	resultB: Result<B>,
	resultC: Result<C>,
	onSuccess: (A, B, C) -> O
): Result<O> =
	try {
		Result.success(
			onSuccess(resultA.getOrThrow(), resultB.getOrThrow(), resultC.getOrThrow())
		)
	} catch (e: Throwable) {
		Result.failure(e)
	}

@Suppress("TooGenericExceptionCaught")
inline fun <A, B, C, D, O> combine(
	resultA: Result<A>,
	resultB: Result<B>,
	resultC: Result<C>,
	resultD: Result<D>,
	onSuccess: (A, B, C, D) -> O
): Result<O> =
	try {
		Result.success(
			onSuccess(resultA.getOrThrow(), resultB.getOrThrow(), resultC.getOrThrow(), resultD.getOrThrow())
		)
	} catch (e: Throwable) {
		Result.failure(e)
	}
