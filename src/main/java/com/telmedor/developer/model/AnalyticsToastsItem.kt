package com.telmedor.developer.model

import com.telmedor.developer.R

/**
 * Analytics-toast toggle entry that differs from the other analytics toggles only in its string
 * resources.
 */
internal class AnalyticsToastsItem(isChecked: () -> Boolean, onToggle: (Boolean) -> Unit) :
    ToggleableItem(
        R.string.profile_developer_options_analytics_toast,
        R.string.profile_developer_options_analytics_toast_desc,
        isChecked,
        onToggle,
    )
