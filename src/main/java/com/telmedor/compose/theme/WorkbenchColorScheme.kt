package com.telmedor.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The Workbench colour roles: the Material 3 roles plus success, warning, info and intelligence,
 * each with its on-colour and container pair. The light and dark schemes in WorkbenchTheme fill
 * them in this order.
 */
@Immutable
data class WorkbenchColorScheme(
    val primary: Color,
    val onPrimary: Color,
    val primaryContainer: Color,
    val onPrimaryContainer: Color,
    val secondary: Color,
    val onSecondary: Color,
    val secondaryContainer: Color,
    val onSecondaryContainer: Color,
    val tertiary: Color,
    val onTertiary: Color,
    val tertiaryContainer: Color,
    val onTertiaryContainer: Color,
    val error: Color,
    val onError: Color,
    val errorContainer: Color,
    val onErrorContainer: Color,
    val success: Color,
    val onSuccess: Color,
    val successContainer: Color,
    val onSuccessContainer: Color,
    val warning: Color,
    val onWarning: Color,
    val warningContainer: Color,
    val onWarningContainer: Color,
    val info: Color,
    val onInfo: Color,
    val infoContainer: Color,
    val onInfoContainer: Color,
    val intelligence: Color,
    val onIntelligence: Color,
    val intelligenceContainer: Color,
    val onIntelligenceContainer: Color,
    val surface: Color,
    val onSurface: Color,
    val onSurfaceVariant: Color,
    val surfaceVariant: Color,
    val surfaceBright: Color,
    val surfaceDim: Color,
    val inverseSurface: Color,
    val inverseOnSurface: Color,
    val inversePrimary: Color,
    val surfaceContainerLowest: Color,
    val surfaceContainerLow: Color,
    val surfaceContainer: Color,
    val surfaceContainerHigh: Color,
    val surfaceContainerHighest: Color,
    val outline: Color,
    val outlineVariant: Color,
    val surfaceTint: Color,
    val scrim: Color,
    val background: Color,
    val onBackground: Color,
) {
    /** The info roles under the longer names the colour previews use. */
    val information: Color get() = info
    val onInformation: Color get() = onInfo
    val informationContainer: Color get() = infoContainer
    val onInformationContainer: Color get() = onInfoContainer
}
