package com.telmedor.guschat.view

/**
 * Three singleton send states, so checks such as == Failed compare by identity.
 */
sealed class MessageSendState {
    object Sending : MessageSendState()

    object Sent : MessageSendState()

    object Failed : MessageSendState()
}
