package com.telmedor.foundation.login.view.blocker

import androidx.annotation.StringRes
import com.telmedor.foundation.login.R

/**
 * [BlockerType] represents any of the possible cases under which the Authentication process can get blocked.
 * [titleResId] and [messageResId] are displayed on the blocker screen.
 */
enum class BlockerType(@StringRes val titleResId: Int, @StringRes val messageResId: Int) {
    /**
     * The constant names appear in the logout log message, so renaming a constant changes that log
     * text.
     */
    UnsupportedRole(R.string.unsupported_role_title, R.string.role_unsupported_user_details),
    NotVerified(R.string.unverified_employee_title, R.string.unverified_employee_details),
}
