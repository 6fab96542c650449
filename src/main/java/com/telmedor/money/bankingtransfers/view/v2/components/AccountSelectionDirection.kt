/*
 * Marks whether an account is being picked as the source or destination of a money movement.
 */
package com.telmedor.money.bankingtransfers.view.v2.components

import androidx.annotation.StringRes
import com.telmedor.money.bankingtransfers.R

/**
 * Each entry carries the string resource shown as its title.
 */
enum class AccountSelectionDirection(
    @param:StringRes val titleResId: Int,
) {
    FROM(R.string.money_movement_from),
    TO(R.string.money_movement_to),
}
