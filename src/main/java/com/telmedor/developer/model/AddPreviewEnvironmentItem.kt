package com.telmedor.developer.model

import com.telmedor.developer.R

/**
 * Developer-list entry for adding a preview environment, with fixed title and description strings
 * and onClick handed to DeveloperItem.
 */
internal class AddPreviewEnvironmentItem(onClick: () -> Unit) :
    DeveloperItem(
        R.string.profile_developer_options_env_picker_add_preview_environment,
        R.string.profile_developer_options_env_picker_add_preview_environment_desc,
        onClick,
    )
