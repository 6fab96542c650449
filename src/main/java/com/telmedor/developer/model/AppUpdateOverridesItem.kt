package com.telmedor.developer.model

import com.telmedor.developer.R

/**
 * Action entry with the app-update overrides title and description, passing onClick to
 * DeveloperItem.
 */
internal class AppUpdateOverridesItem(onClick: () -> Unit) :
    DeveloperItem(
        R.string.profile_developer_options_app_update_overrides_title,
        R.string.profile_developer_options_app_update_overrides_entry_desc,
        onClick,
    )
