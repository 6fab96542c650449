/*
 * Supplies the built-in look for each alert kind as enum constants implementing the sealed style
 * interface, so any of them can be passed where a WorkmateAlertBannerStyleConfig is expected. Each
 * constant bundles one WorkmateAlertBannerColors set, a status icon drawable and an optional
 * border. The constants come in pairs: a light variant with a 1.dp border, and an ON_DARK variant
 * on a stronger background with no border. Both members of a pair share the same icon, so only
 * colors and stroke separate them.
 */
package com.telmedor.compose.alert

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.unit.dp
import com.telmedor.compose.R
import com.telmedor.compose.theme.brand100
import com.telmedor.compose.theme.brand1100
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.brand900
import com.telmedor.compose.theme.error100
import com.telmedor.compose.theme.error800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral100
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.warning100
import com.telmedor.compose.theme.warning500
import com.telmedor.compose.theme.warning700

/**
 * The constructor declares iconRes before stroke, but every entry uses named arguments, so their
 * stroke-before-iconRes order still binds correctly; positional arguments would have to follow
 * this declaration order.
 */
public enum class WorkmateAlertBannerStyleConfigDefaults(
    override val colors: WorkmateAlertBannerColors,
    override val iconRes: Int,
    override val stroke: BorderStroke?
): WorkmateAlertBannerStyleConfig {

    /**
     * Title, description, icon and action label all use brand1100, while the border uses the
     * lighter brand900.
     */
    SUCCESS(
        colors = WorkmateAlertBannerColors(
            backgroundColor = brand100,
            titleColor = brand1100,
            descriptionColor = brand1100,
            iconTint = brand1100,
            actionLabelColor = brand1100
        ),
        stroke = BorderStroke(1.dp, brand900),
        iconRes = R.drawable.ic_alert_status_success
    ),
    /**
     * A null stroke means this variant supplies no BorderStroke; every ON_DARK entry does the
     * same.
     */
    SUCCESS_ON_DARK(
        colors = WorkmateAlertBannerColors(
            backgroundColor = brand800,
            titleColor = neutral0,
            descriptionColor = neutral0,
            iconTint = neutral0,
            actionLabelColor = neutral0
        ),
        stroke = null,
        iconRes = R.drawable.ic_alert_status_success
    ),

    WARNING(
        colors = WorkmateAlertBannerColors(
            backgroundColor = warning100,
            titleColor = neutral1900,
            descriptionColor = neutral1400,
            iconTint = neutral1900,
            actionLabelColor = neutral1400
        ),
        stroke = BorderStroke(1.dp, warning700),
        iconRes = R.drawable.ic_alert_status_warn
    ),
    /**
     * Unlike the other ON_DARK entries, which put neutral0 content on a dark background, this one
     * keeps neutral1900 for all text and icon colors on warning500.
     */
    WARNING_ON_DARK(
        colors = WorkmateAlertBannerColors(
            backgroundColor = warning500,
            titleColor = neutral1900,
            descriptionColor = neutral1900,
            iconTint = neutral1900,
            actionLabelColor = neutral1900
        ),
        stroke = null,
        iconRes = R.drawable.ic_alert_status_warn
    ),

    /**
     * Icon tint and action label reuse error800, the border color, while title and description
     * stay neutral.
     */
    ERROR(
        colors = WorkmateAlertBannerColors(
            backgroundColor = error100,
            titleColor = neutral1900,
            descriptionColor = neutral1400,
            iconTint = error800,
            actionLabelColor = error800
        ),
        stroke = BorderStroke(1.dp, error800),
        iconRes = R.drawable.ic_alert_status_error
    ),
    ERROR_ON_DARK(
        colors = WorkmateAlertBannerColors(
            backgroundColor = error800,
            titleColor = neutral0,
            descriptionColor = neutral0,
            iconTint = neutral0,
            actionLabelColor = neutral0
        ),
        stroke = null,
        iconRes = R.drawable.ic_alert_status_error
    ),

    /**
     * The border uses neutral1900, matching the title and icon tint.
     */
    INFO(
        colors = WorkmateAlertBannerColors(
            backgroundColor = neutral100,
            titleColor = neutral1900,
            descriptionColor = neutral1400,
            iconTint = neutral1900,
            actionLabelColor = neutral1400
        ),
        stroke = BorderStroke(1.dp, neutral1900),
        iconRes = R.drawable.ic_alert_status_info
    ),
    INFO_ON_DARK(
        colors = WorkmateAlertBannerColors(
            backgroundColor = neutral1900,
            titleColor = neutral0,
            descriptionColor = neutral0,
            iconTint = neutral0,
            actionLabelColor = neutral0
        ),
        stroke = null,
        iconRes = R.drawable.ic_alert_status_info
    )
}
