package com.telmedor.guschat.view

/**
 * Who authored a message, with UNKNOWN as a separate third value.
 */
enum class MessageSender { USER, ASSISTANT, UNKNOWN }
