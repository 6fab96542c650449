package com.telmedor.money.pay.first.model

import androidx.annotation.StringRes

/**
 * Represents a single item within a page's optional checklist.
 */
data class FirstPaydayListItem(
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int,
)
