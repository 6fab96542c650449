/*
 * Lists the two referral tabs, each with a position index, a navigation route string and a label
 * resource.
 */
package com.telmedor.referral.view

import androidx.annotation.StringRes
import com.telmedor.referral.R

enum class ReferralTabDestination(
    val index: Int,
    val route: String,
    @StringRes val labelResId: Int,
) {
    Coworkers(index = 0, route = "refer_coworkers", labelResId = R.string.refer_coworkers_tab_coworkers),
    Businesses(index = 1, route = "refer_businesses", labelResId = R.string.refer_coworkers_tab_businesses),
}
