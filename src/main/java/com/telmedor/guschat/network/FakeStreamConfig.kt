package com.telmedor.guschat.network

import java.time.Instant

/**
 * Shared time delay configuration for streaming responses
 */
object FakeStreamConfig {

    // Default streaming mode
    var streamingMode: StreamingMode = StreamingMode.PROGRESSIVE

    // Delay between words in progressive streaming
    var wordDelayMs: Long = 50

    // Timestamp provider
    var timestampProvider: () -> String = { Instant.now().toString() }
}
