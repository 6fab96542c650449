package com.telmedor.compose.alert

import androidx.compose.foundation.BorderStroke

/**
 * Configuration interface for defining the style and appearance of the [WorkmateAlertBanner].
 * This interface defines the colors, border stroke and the icon to display on the alert banner.
 *
 * @property colors The [WorkmateAlertBannerColors] used for the banner's colors.
 * @property stroke The [BorderStroke] used for the banner's border.
 * @property iconRes The drawable resource used for the banner's icon.
 */
public sealed interface WorkmateAlertBannerStyleConfig {
    public val colors: WorkmateAlertBannerColors
    /**
     * Null draws no border; every ON_DARK default sets it to null, while each light default uses a
     * 1 dp stroke.
     */
    public val stroke: BorderStroke?
    public val iconRes: Int
}
