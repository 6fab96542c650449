package com.telmedor.guschat.view

/**
 * Holds message configuration. A default instance is a non-Pro user with the string defaults
 * below.
 */
data class MessageConfigState(
    val isGustoProUser: Boolean = false,
    val gusUnified: String = "legacy",
    val cohort: String = "ga",
)
