/*
 * Supplies a scripted fake response stream under a fixed response id: each collection emits a
 * message start, a text-stream start and one text delta, then throws, so consumers see a partial
 * reply end in an error.
 */
package com.telmedor.guschat.network

import com.telmedor.guschat.data.DownstreamEvent
import com.telmedor.guschat.data.MessageSource
import com.telmedor.guschat.data.StreamType
import com.telmedor.guschat.error.GusError
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Fake streaming provider that throws an exception after partial stream.
 */
object ServerErrorExceptionStream : FakeStreamProvider {
    override val responseId = "server-error-exception"
    
    /**
     * The flow body reruns for each collector, giving every collection fresh message and stream
     * ids.
     */
    override val stream: Flow<DownstreamEvent> = flow {
        val messageId = "msg_${UUID.randomUUID()}"
        val streamId = "strm_${UUID.randomUUID()}"
        
        emit(DownstreamEvent.StartMessageEvent(
            eventId = UUID.randomUUID().toString(),
            timestamp = currentTimestamp(),
            messageId = messageId,
            source = MessageSource.GUS
        ))
        
        delay(100)
        
        emit(DownstreamEvent.StartTextStreamEvent(
            eventId = UUID.randomUUID().toString(),
            timestamp = currentTimestamp(),
            messageId = messageId,
            streamId = streamId,
            streamType = StreamType.TEXT
        ))
        
        delay(100)
        
        emit(DownstreamEvent.TextStreamDeltaEvent(
            eventId = UUID.randomUUID().toString(),
            timestamp = currentTimestamp(),
            messageId = messageId,
            streamId = streamId,
            text = "Processing your request..."
        ))
        
        // Simulate server error after partial response
        delay(300)
        // Thrown about 500 ms after collection starts (100 + 100 + 300); the GusError with status
        // 500 is only the cause, not the thrown exception.
        throw Exception("SSE error", GusError.UnexpectedError("Server error (HTTP 500)", 500))
    }
}
