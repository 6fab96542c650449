/*
 * Two singleton states marking a stream as still running or finished.
 */
package com.telmedor.guschat.view

sealed class StreamingState {
    object Streaming : StreamingState()
    object Complete : StreamingState()
}
