package com.telmedor.guschat.data

/**
 * Each streaming section can be in one of two main statuses
 *
 * Whatever stream is active is RENDERING.
 * Once the stream has finished, its status changes to COMPLETE
 *
 */
enum class StreamStatus {
    /**
     * With only two values, a `when` over StreamStatus needs just these branches.
     */
    RENDERING,
    COMPLETE
}
