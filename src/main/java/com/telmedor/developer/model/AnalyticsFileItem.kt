package com.telmedor.developer.model

import com.telmedor.developer.R

/**
 * Analytics-file toggle entry whose isChecked lambda and onToggle callback go to ToggleableItem
 * unchanged, along with fixed strings.
 */
internal class AnalyticsFileItem(isChecked: () -> Boolean, onToggle: (Boolean) -> Unit) :
    ToggleableItem(
        R.string.profile_developer_options_analytics_file,
        R.string.profile_developer_options_analytics_file_desc,
        isChecked,
        onToggle,
    )
