/*
 * Declares three streaming modes as a fixed set of enum constants.
 */
package com.telmedor.guschat.network

enum class StreamingMode {
    PROGRESSIVE,
    LEGACY,
    INSTANT
}
