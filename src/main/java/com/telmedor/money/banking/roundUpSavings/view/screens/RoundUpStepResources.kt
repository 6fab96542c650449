package com.telmedor.money.banking.roundUpSavings.view.screens

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Text and icon resources for a step item.
 */
internal data class RoundUpStepResources(
    @StringRes val textRes: Int,
    @DrawableRes val iconRes: Int
)
