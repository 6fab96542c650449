package com.jalrador.sdk2.inquiry.shared.navigation

/** Which of the back and close buttons a step's screen shows. */
data class NavigationState(
    val showBack: Boolean = false,
    val showClose: Boolean = true,
)
