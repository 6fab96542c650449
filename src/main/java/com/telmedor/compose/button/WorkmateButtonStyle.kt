package com.telmedor.compose.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import com.telmedor.compose.spinner.SpinnerColors

/** What a [WorkmateButton] reads from its style: colours, spinner colours, border and elevation. */
interface WorkmateButtonStyle {
    @Composable
    fun colors(): WorkmateButtonColors

    @Composable
    fun spinnerColors(): SpinnerColors

    @Composable
    fun stroke(enabled: Boolean): BorderStroke?

    @Composable
    fun elevation(): ButtonElevation?
}
