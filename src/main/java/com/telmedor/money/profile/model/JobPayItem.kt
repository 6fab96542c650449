/*
 * Names three profile rows, each paired with the string resource used as its label.
 */
package com.telmedor.money.profile.model

import androidx.annotation.StringRes
import com.telmedor.money.R

enum class JobPayItem(@StringRes val strRes: Int) {

    ITEM_WORK_EMAIL(R.string.profile_work_email),
    ITEM_WORK_ADDRESS(R.string.profile_work_address),
    ITEM_START_DATE(R.string.profile_start_date)
}
