package com.telmedor.guschat.data

/**
 * Data class representing the prompt of an app update.
 * @param message The message to be displayed in the prompt.
 */
data class AppUpdatePrompt(val message: String = "")
