/*
 * Pairs each alert banner style with a display label so the styles can be offered as options of a
 * horizontal toggle; no entry sets clickLabel, so each keeps its null default.
 */
package com.telmedor.compose.alert.convenience

import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.compose.toggle.HorizontalToggleOption

internal enum class AlertStyleToggleOption(
    override val label: String,
    val style: WorkmateAlertBannerStyle,
    override val clickLabel: String? = null,
) : HorizontalToggleOption {
    INFO(label = "Info", style = WorkmateAlertBannerStyle.INFO),
    WARNING(label = "Warning", style = WorkmateAlertBannerStyle.WARNING),
    SUCCESS(label = "Success", style = WorkmateAlertBannerStyle.SUCCESS),
    ERROR(label = "Error", style = WorkmateAlertBannerStyle.ERROR),
}
