package com.telmedor.guschat.view

/**
 * Loading state of the Gus chat.
 */
sealed class GusLoadingState {
    /** Not loading anything. */
    object Idle : GusLoadingState()

    /** The session is being started. */
    object StartingSession : GusLoadingState()

    /** Waiting for the assistant to respond. */
    object WaitingForResponse : GusLoadingState()

    /** Streaming a response from the assistant. */
    object Streaming : GusLoadingState()
}
