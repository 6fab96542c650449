package com.telmedor.guschat.view.input

/**
 * Outcomes of the microphone settings prompt shown after the permission was denied.
 */
enum class MicrophoneAction {
    OPEN_SETTINGS,
    CANCEL_SETTINGS
}
