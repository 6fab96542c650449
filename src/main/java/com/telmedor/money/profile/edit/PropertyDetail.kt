/*
 * Pairs each editable profile detail with string resources for its title and input hint; every
 * entry here uses the same resource for both.
 */
package com.telmedor.money.profile.edit

import androidx.annotation.StringRes
import com.telmedor.money.R

enum class PropertyDetail(
    @StringRes val titleRes: Int,
    @StringRes val hintRes: Int
) {
    SSN(
        R.string.common_ssn,
        R.string.common_ssn
    ),
    WORK_EMAIL(
        R.string.profile_work_email,
        R.string.profile_work_email
    ),
    WORK_ADDRESS(
        R.string.profile_work_address,
        R.string.profile_work_address
    )
}
