package com.telmedor.guschat.network

import com.telmedor.guschat.data.DownstreamEvent
import com.telmedor.guschat.error.GusError
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Simulates a network connection error (network unreachable).
 * Fails with GusError.NetworkError.
 */
object NetworkConnectionErrorStream : FakeStreamProvider {
    
    override val responseId = "network-connection"
    
    /**
     * A getter, so every read builds a new cold flow that does nothing until collected. It fails
     * with a plain Exception whose cause holds the GusError.
     */
    override val stream: Flow<DownstreamEvent>
        get() = flow<DownstreamEvent> {
            // Short delay before failing
            delay(100)
            
            // Connection fails
            throw Exception(
                "SSE error",
                GusError.NetworkError(
                    IOException("Network is unreachable")
                )
            )
        }
}
