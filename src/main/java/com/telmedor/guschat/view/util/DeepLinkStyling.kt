package com.telmedor.guschat.view.util

import androidx.compose.ui.graphics.Color

/**
 * How a deep link in chat text is drawn, and which link types the feature flags let resolve.
 */
data class DeepLinkStyling(
    val linkColor: Color,
    val inactiveLinkColor: Color,
    val internalDeeplinksFlagEnabled: Boolean,
    val externalDeeplinksFlagEnabled: Boolean,
    val nativeDeeplinksFlagEnabled: Boolean,
)
