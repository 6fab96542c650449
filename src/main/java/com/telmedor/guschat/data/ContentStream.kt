package com.telmedor.guschat.data

import java.util.UUID

/**
 * A distinct piece of content within a [Message].
 */
data class ContentStream(
    /**
     * UUID identifying this [ContentStream]
     */
    val id: String = UUID.randomUUID().toString(),
    /**
     * [StreamType] representative of this Message [ContentStream]
     */
    val type: StreamType,
    /**
     * The current lifecycle status of this [ContentStream]
     */
    val status: StreamStatus,
    /**
     * The content for this [ContentStream]
     */
    val content: StreamContent,
)
