package com.telmedor.developer.model

import com.telmedor.developer.R

/**
 * A toggleable developer item for forcing the sending of TMX data.
 *
 * @param isChecked A lambda that returns the current state of the toggle.
 * @param onToggle A callback that is invoked with the new state when the toggle is changed.
 */
internal class TmxForceSendItem(
    isChecked: () -> Boolean,
    onToggle: (Boolean) -> Unit,
) : ToggleableItem(
        title = R.string.profile_developer_options_tmx_force_send,
        description = R.string.profile_developer_options_tmx_force_send_desc,
        isChecked = isChecked,
        onToggle = onToggle,
    )
