package com.telmedor.compose.alert

/**
 * Defines the available styles for the [WorkmateAlertBanner].
 *
 * This enum is used to specify the visual style of the banner, which affects its appearance,
 * including border stroke, background, and icon tint colors.
 *
 * @property INFO Represents an informational alert.
 * @property SUCCESS Represents a success alert.
 * @property WARNING Represents a warning alert.
 * @property ERROR Represents an error alert.
 */
enum class WorkmateAlertBannerStyle {
    /**
     * Only four values exist here; the ON_DARK variants exist only in
     * WorkmateAlertBannerStyleConfigDefaults.
     */
    INFO, SUCCESS, WARNING, ERROR
}
