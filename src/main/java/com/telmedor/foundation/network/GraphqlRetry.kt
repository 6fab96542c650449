package com.telmedor.foundation.network

import com.apollographql.apollo.api.Error
import kotlinx.coroutines.delay
import kotlin.random.Random

@StableApi
const val MAX_GRAPHQL_RETRIES = 2

@StableApi
const val BASE_RETRY_BACKOFF_MILLIS = 250L

/**
 * GraphQL error codes that indicate a transient condition and are retriable.
 * If ANY errors are retriable, the entire batch is considered retriable.
 */
@StableApi
val RETRIABLE_GRAPHQL_CODES: Set<String> =
  setOf("RETRIABLE_SERVER_ERROR")

/**
 * Returns the error's "code" extension if it is a string.
 */
@StableApi
fun Error.extensionCode(): String? = extensions?.get("code") as? String

/**
 * Check if any error in the list is retriable.
 */
@StableApi
fun List<Error>.hasRetriableError(): Boolean = any { it.extensionCode() in RETRIABLE_GRAPHQL_CODES }

/**
 * Retries an operation when [isRetriable] returns true for the result, up to [maxRetries] times.
 *
 * Uses exponential backoff with jitter: attempt 0 → 250ms, attempt 1 → 500ms, ...,
 * plus a random delay below [BASE_RETRY_BACKOFF_MILLIS].
 *
 * This is a pure generic utility — it does not know about GraphQL response structure.
 * Callers extract the relevant signal (e.g., `.errors`) and pass a simple predicate.
 *
 * Respects coroutine cancellation: [kotlinx.coroutines.delay] is cancellation-aware.
 *
 * @param maxRetries Maximum number of retry attempts
 * @param enabled When false, skip retries entirely and return the first result
 * @param isRetriable Predicate that decides whether [block]'s result warrants a retry
 * @param block The operation to execute (and potentially re-execute)
 * @return The result of the final successful or exhausted attempt
 */
@StableApi
suspend fun <R> retryOnRetriable(
  maxRetries: Int,
  enabled: Boolean,
  isRetriable: (R) -> Boolean,
  block: suspend () -> R,
): R {
  var attempt = 0
  // Exceptions thrown by block are not retried; they propagate to the caller.
  var result = block()
  // If enabled is false or maxRetries is zero or less, block runs exactly once. With
  // MAX_GRAPHQL_RETRIES it runs at most 3 times.
  while (enabled && attempt < maxRetries && isRetriable(result)) {
    // Doubles with each attempt: 250 ms, then 500 ms, before jitter.
    val baseDelay = BASE_RETRY_BACKOFF_MILLIS * (1L shl attempt)
    // Jitter is 0 to 249 ms, so the first wait is 250–499 ms and the second is 500–749 ms.
    val jitter = Random.nextLong(BASE_RETRY_BACKOFF_MILLIS)
    delay(baseDelay + jitter)
    attempt++
    result = block()
  }
  // Once retries run out, this is the last result, even if it is still retriable.
  return result
}
