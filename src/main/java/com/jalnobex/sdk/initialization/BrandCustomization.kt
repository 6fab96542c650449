package com.jalnobex.sdk.initialization

import java.io.Serializable

/**
 * Partner branding; [loaderColor] is a "#RRGGBB" colour that tints the loading animation.
 */
data class BrandCustomization(
    val loaderColor: String? = null,
) : Serializable
