package com.telmedor.guschat.view

/**
 * Error state displayed in the chat UI.
 */
sealed interface GusErrorState {
    /** Gus is unavailable. */
    data object Unavailable : GusErrorState
}
