/*
 * Maps each snackbar status to an icon drawable plus two color resources, one for the card
 * background and one for the card border, which the snackbar layout reads when it is configured.
 */
package com.telmedor.ui.views.snackbar

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.telmedor.ui.R

enum class StatusSnackbarState(
    @DrawableRes val iconId: Int,
    @ColorRes val backgroundColorId: Int,
    @ColorRes val borderColorId: Int
) {
    SUCCESS(
        iconId = R.drawable.ic_circle_check,
        backgroundColorId = R.color.brand100,
        borderColorId = R.color.brand800
    ),
    INFO(
        iconId = R.drawable.ic_circle_info_neutral1400,
        backgroundColorId = R.color.neutral100,
        borderColorId = R.color.neutral600
    ),
    /**
     * LOADING reuses INFO's colors and differs only in its animated spinner drawable. It is the
     * one state for which the layout starts the icon animation.
     */
    LOADING(
        iconId = R.drawable.spinner_light_background_animated,
        backgroundColorId = R.color.neutral100,
        borderColorId = R.color.neutral600
    ),
    ERROR(
        iconId = R.drawable.ic_red_icon,
        backgroundColorId = R.color.error100,
        borderColorId = R.color.error800
    ),
    WARNING(
        iconId = R.drawable.ic_warning,
        backgroundColorId = R.color.warning100,
        borderColorId = R.color.warning500
    )
}
