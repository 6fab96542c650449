package com.telmedor.manifest.api

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Navigation callbacks providing framework context to composables.
 *
 * Composables use these callbacks to notify the framework about user events
 * (profile tap, logout, switch role, notifications row tap).
 */
data class ManifestNavigation(
    val onProfile: () -> Unit = {},
    val onLogout: () -> Unit = {},
    val onSwitchRole: (() -> Unit)? = null,
    val onDevOptions: (() -> Unit)? = null,
    val onProfileButtonTapped: (() -> Unit)? = null,
    val feedbackSurveyUserId: String? = null,
    val onNotificationsRowTapped: ((title: String, message: String) -> Unit)? = null,
)

/**
 * [CompositionLocal][staticCompositionLocalOf] holding the current [ManifestNavigation].
 * Defaults to an instance with no-op callbacks.
 */
val LocalManifestNavigation = staticCompositionLocalOf { ManifestNavigation() }
