/*
 * Lists the update-outcome overrides a developer can pick. Each one pairs a stored integer code
 * with a display label.
 */
package com.telmedor.developer.model

import androidx.annotation.StringRes
import com.telmedor.developer.R

internal enum class UpdateOutcomeDevOverrideOption(val value: Int, @StringRes val resId: Int) {
    NONE(-1, R.string.profile_developer_options_update_governance_none),
    ALLOWED(0, R.string.profile_developer_options_update_governance_allowed),
    SUGGESTED(1, R.string.profile_developer_options_update_governance_suggested),
    BLOCKED(2, R.string.profile_developer_options_update_governance_blocked),
    OS_WARNING(3, R.string.profile_developer_options_update_governance_os_warning),
    OS_UNSUPPORTED(4, R.string.profile_developer_options_update_governance_os_unsupported);

    companion object {
        /**
         * Any code with no match falls back to NONE. For example, fromValue(7) gives NONE, and so
         * does -1.
         */
        fun fromValue(value: Int): UpdateOutcomeDevOverrideOption =
            entries.firstOrNull { it.value == value } ?: NONE
    }
}
