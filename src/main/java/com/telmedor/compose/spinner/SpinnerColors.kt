package com.telmedor.compose.spinner

import androidx.compose.ui.graphics.Color

/**
 * Class that defines the colors used to render Spinner.
 *
 * @property trackColor Color of the track.
 * @property maskColor Color of the mask drawn over the track.
 */
data class SpinnerColors(
    val trackColor: Color,
    val maskColor: Color
)
