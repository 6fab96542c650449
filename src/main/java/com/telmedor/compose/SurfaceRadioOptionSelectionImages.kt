/*
 * Pairs the drawable resource ids shown for a radio option's selected and unselected states.
 */
package com.telmedor.compose

import androidx.annotation.DrawableRes

data class SurfaceRadioOptionSelectionImages(
    @DrawableRes val selectedImageRes: Int,
    @DrawableRes val unselectedImageRes: Int
)
