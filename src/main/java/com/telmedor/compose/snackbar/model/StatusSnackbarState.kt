/*
 * Maps each snackbar status to a drawable id for its icon and color resource ids for its
 * background and border.
 */
package com.telmedor.compose.snackbar.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.telmedor.compose.R

enum class StatusSnackbarState(
    @DrawableRes val iconId: Int,
    @ColorRes val backgroundColorId: Int,
    @ColorRes val borderColorId: Int,
) {
    SUCCESS(
        iconId = R.drawable.ic_check_circle,
        backgroundColorId = R.color.brand100,
        borderColorId = R.color.brand800,
    ),
    INFO(
        iconId = R.drawable.ic_info_circle,
        backgroundColorId = R.color.neutral100,
        borderColorId = R.color.neutral600,
    ),
    /**
     * LOADING uses the same neutral background and border as INFO, so only its icon tells the two
     * apart.
     */
    LOADING(
        iconId = R.drawable.ic_loading_kale,
        backgroundColorId = R.color.neutral100,
        borderColorId = R.color.neutral600,
    ),
    ERROR(
        iconId = R.drawable.ic_exclamation_circle,
        backgroundColorId = R.color.error100,
        borderColorId = R.color.error800,
    ),
    ;
}
