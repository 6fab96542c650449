/*
 * Groups a banner's style, string resource IDs for its title, description and main action, and
 * whether it can be dismissed.
 */
package com.telmedor.foundation.appupdate.view

import com.telmedor.compose.alert.WorkmateAlertBannerStyle

internal data class BannerConfig(
    val style: WorkmateAlertBannerStyle,
    val titleRes: Int,
    val descriptionRes: Int,
    val primaryCtaRes: Int,
    val isDismissible: Boolean,
)
