/*
 * Simulates an authentication failure partway through a reply. The flow starts a message, waits
 * 200 ms and then ends with an exception. The message is never finished, and no text stream is
 * opened.
 */
package com.telmedor.guschat.network

import com.telmedor.guschat.data.DownstreamEvent
import com.telmedor.guschat.data.MessageSource
import com.telmedor.guschat.error.GusError
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object AuthFailureErrorStream : FakeStreamProvider {
    override val responseId: String = "auth-failure"

    override val stream: Flow<DownstreamEvent>
        get() = flow {
            val messageId = "msg_${UUID.randomUUID()}"

            emit(
                DownstreamEvent.StartMessageEvent(
                    eventId = UUID.randomUUID().toString(),
                    timestamp = currentTimestamp(),
                    messageId = messageId,
                    source = MessageSource.GUS,
                ),
            )

            delay(200)

            // The thrown type is a plain Exception; the GusError with status 401 rides as its
            // cause, so a handler must read the cause to get the status.
            throw Exception(
                "SSE error",
                GusError.UnexpectedError("Authentication failed (HTTP 401)", 401),
            )
        }
}
