package com.telmedor.guschat.view

/**
 * The screen name is a fixed literal, so renaming or moving classes leaves it unchanged.
 */
object GusChatScreenObservability {
    // Stable screen identifier for the chat screen.
    const val SCREEN_NAME = "com.telmedor.guschat.view.ChatScreen"
}
