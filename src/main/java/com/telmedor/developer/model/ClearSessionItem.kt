package com.telmedor.developer.model

import com.telmedor.developer.R

/**
 * Clear-session action entry with fixed strings, passing onClick to DeveloperItem unchanged.
 */
internal class ClearSessionItem(onClick: () -> Unit) :
    DeveloperItem(
        R.string.profile_developer_options_clear_session,
        R.string.profile_developer_options_clear_session_desc,
        onClick,
    )
