package com.salesforce.android.smi.ui.internal.common.domain.extensions

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.ConversationClient
import java.io.InputStream
import java.util.Collections
import java.util.WeakHashMap
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Least time between two requests of the same kind to the messaging service, in milliseconds. */
private const val THROTTLE_INTERVAL = 1000L

private val throttles: MutableMap<ConversationClient, Throttle> =
    Collections.synchronizedMap(WeakHashMap())

/**
 * This client with its costly requests throttled: one runs at a time, and the next starts no
 * sooner than [THROTTLE_INTERVAL] after the previous one ended. One throttle is kept per client,
 * so every screen of the conversation shares it; it holds nothing of the client, so a client the
 * app drops goes with its throttle.
 */
val ConversationClient.throttled: ConversationClient
    get() = this as? ThrottledConversationClient ?: ThrottledConversationClient(this, throttles.getOrPut(this) { Throttle() })

/** The lock that lets one request run at a time, and when the last one ended. */
private class Throttle {
    val mutex = Mutex()
    var lastEnded = 0L
}

private class ThrottledConversationClient(
    private val client: ConversationClient,
    private val state: Throttle,
) : ConversationClient by client {
    override suspend fun retrieveTranscript(): Result<InputStream> = throttle { client.retrieveTranscript() }

    private suspend fun <T> throttle(block: suspend () -> T): T = state.mutex.withLock {
        val wait = state.lastEnded + THROTTLE_INTERVAL - System.currentTimeMillis()
        if (wait > 0) delay(wait)
        try {
            block()
        } finally {
            state.lastEnded = System.currentTimeMillis()
        }
    }
}

/** Runs [block] and returns its result no sooner than [millis] after the start. */
suspend fun <T> minimumWait(millis: Long, block: suspend () -> T): T {
    val start = System.currentTimeMillis()
    val result = block()
    val left = millis - (System.currentTimeMillis() - start)
    if (left > 0) delay(left)
    return result
}
