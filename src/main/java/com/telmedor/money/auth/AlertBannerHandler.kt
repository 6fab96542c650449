/*
 * Contract to show an alert banner of a given style, with optional title, description and action,
 * and to hide it again.
 */
package com.telmedor.money.auth

import com.telmedor.compose.alert.WorkmateAlertActionConfig
import com.telmedor.compose.alert.WorkmateAlertBannerStyle

interface AlertBannerHandler {

    fun showBanner(
        style: WorkmateAlertBannerStyle,
        title: String? = null,
        description: String? = null,
        action: WorkmateAlertActionConfig? = null,
    )

    fun hideBanner()
}
