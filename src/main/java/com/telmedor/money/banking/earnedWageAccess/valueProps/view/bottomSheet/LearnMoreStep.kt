/*
 * Describes one learn-more step as string resource ids, with an optional sub-description that
 * defaults to null.
 */
package com.telmedor.money.banking.earnedWageAccess.valueProps.view.bottomSheet

import androidx.annotation.StringRes

data class LearnMoreStep(
    @StringRes val titleRes: Int,
    @StringRes val descRes: Int,
    @StringRes val subDescRes: Int? = null
)
