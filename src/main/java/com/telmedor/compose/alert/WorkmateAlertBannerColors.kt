package com.telmedor.compose.alert

import androidx.compose.ui.graphics.Color

/**
 * Data class that defines the color scheme for a Workmate alert banner.
 * This class contains all the colors used for different elements of the banner.
 *
 * @param backgroundColor The background color of the alert banner.
 * @param titleColor The color used for the title text of the banner.
 * @param descriptionColor The color used for the description text of the banner.
 * @param iconTint The color used to tint the icons inside the banner.
 * @param actionLabelColor The color used for the action label text of the banner.
 */
public data class WorkmateAlertBannerColors(
    public val backgroundColor: Color,
    public val titleColor: Color,
    public val descriptionColor: Color,
    public val iconTint: Color,
    public val actionLabelColor: Color,
)
