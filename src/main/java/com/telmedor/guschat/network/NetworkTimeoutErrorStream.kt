/*
 * Produces a fake event stream that starts a Gus message, opens a text stream, sends one text
 * delta and then fails as if the connection had timed out. Each collection builds a new flow with
 * fresh message and stream ids, so the three events share those ids. The failure is a plain
 * Exception whose cause is GusError.NetworkError wrapping a SocketTimeoutException, so a collector
 * must look at the cause to see the error type.
 */
package com.telmedor.guschat.network

import com.telmedor.guschat.data.DownstreamEvent
import com.telmedor.guschat.data.MessageSource
import com.telmedor.guschat.data.StreamType
import com.telmedor.guschat.error.GusError
import java.net.SocketTimeoutException
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Simulates a network timeout error.
 * Fails with GusError.NetworkError wrapping a SocketTimeoutException.
 */
object NetworkTimeoutErrorStream : FakeStreamProvider {
    
    override val responseId = "network-timeout"
    
    override val stream: Flow<DownstreamEvent>
        get() = flow<DownstreamEvent> {
            val messageId = "msg_${UUID.randomUUID()}"
            val streamId = "strm_${UUID.randomUUID()}"
            
            // Send a bit of initial streaming data
            emit(
                DownstreamEvent.StartMessageEvent(
                    eventId = UUID.randomUUID().toString(),
                    timestamp = currentTimestamp(),
                    messageId = messageId,
                    source = MessageSource.GUS
                )
            )
            
            delay(100)
            
            emit(
                DownstreamEvent.StartTextStreamEvent(
                    eventId = UUID.randomUUID().toString(),
                    timestamp = currentTimestamp(),
                    messageId = messageId,
                    streamId = streamId,
                    streamType = StreamType.TEXT
                )
            )
            
            delay(100)
            
            emit(
                DownstreamEvent.TextStreamDeltaEvent(
                    eventId = UUID.randomUUID().toString(),
                    timestamp = currentTimestamp(),
                    messageId = messageId,
                    streamId = streamId,
                    text = "Let me look that up for you..."
                )
            )
            
            // The 500 ms pause after the delta, 700 ms in all, lets the partial text show before
            // the error ends the flow; nothing is emitted after the throw.
            delay(500)
            
            // Simulate timeout
            throw Exception(
                "SSE error",
                GusError.NetworkError(
                    SocketTimeoutException("Connection timed out")
                )
            )
        }
}
