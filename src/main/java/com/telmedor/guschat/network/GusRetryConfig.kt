/*
 * Retries a suspending operation with capped exponential backoff and random jitter. execute
 * retries only retryable GusErrors and waits delayForAttempt between tries through an injectable
 * delay function; NO_DELAY swaps both the delay and the jitter for no-ops.
 */
package com.telmedor.guschat.network

import com.telmedor.guschat.error.GusError
import com.telmedor.guschat.error.isRetryable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.math.min
import kotlin.math.pow
import kotlin.random.Random

data class GusRetryConfig(
    val maxAttempts: Int = 2,
    val baseDelayMs: Long = 500L,
    val maxDelayMs: Long = 2_000L,
    val jitterMs: Long = 250L,
    private val delayProvider: suspend (Long) -> Unit = { delayMs -> delay(delayMs) },
    private val jitterProvider: (Long) -> Long = { bound ->
        if (bound > 0L) Random.nextLong(0L, bound) else 0L
    },
) {
    suspend fun <T> execute(
        operationName: String = "Operation",
        operation: suspend () -> T,
    ): T {
        var lastError: GusError? = null

        for (attempt in 0 until maxAttempts) {
            currentCoroutineContext().ensureActive()
            try {
                return operation()
            } catch (e: CancellationException) {
                throw e
            } catch (e: GusError) {
                lastError = e

                if (!e.isRetryable) {
                    throw e
                }

                // With the default two attempts, a retryable failure at index 1 is thrown without
                // waiting.
                if (attempt == maxAttempts - 1) {
                    throw e
                }

                val delayMs = delayForAttempt(attempt)
                delayProvider(delayMs)
                // Checks again after waiting, since a no-op delayProvider never notices
                // cancellation.
                currentCoroutineContext().ensureActive()
            } catch (e: Exception) {
                // Other exceptions are wrapped and thrown at once, without retry.
                throw GusError.UnderlyingError(e)
            }
        }

        // Reached only when maxAttempts is zero or less, since every pass returns or throws.
        throw lastError ?: GusError.UnexpectedError(
            "No attempts configured for $operationName",
            0,
        )
    }

    internal fun delayForAttempt(attempt: Int): Long {
        // With the defaults, attempt 0 waits 500 ms plus 0–249 ms of jitter, and attempt 3 would
        // cap 4000 ms to 2000 ms.
        val exponentialDelay = (baseDelayMs * 2.0.pow(attempt)).toLong()
        return min(exponentialDelay, maxDelayMs) + jitterProvider(jitterMs)
    }

    companion object {
        val DEFAULT: GusRetryConfig = GusRetryConfig()

        val NO_RETRY: GusRetryConfig = GusRetryConfig(
            maxAttempts = 1,
        )

        val NO_DELAY: GusRetryConfig = GusRetryConfig(
            maxAttempts = 3,
            baseDelayMs = 0L,
            maxDelayMs = 0L,
            jitterMs = 0L,
            delayProvider = {},
            jitterProvider = { 0L },
        )
    }
}
