/*
 * Pairs the dimension resource ids for a radio option's selected and unselected elevation.
 */
package com.telmedor.compose

import androidx.annotation.DimenRes

data class SurfaceRadioOptionElevations(
    @DimenRes val selectedElevation: Int,
    @DimenRes val unselectedElevation: Int
)
