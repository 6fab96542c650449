/*
 * Previews AdaptiveButtonRow inside a container whose width the viewer drags with a slider.
 * lambda461460884 hosts lambda1979993371 as Scaffold content, so the Scaffold supplies the
 * contentPadding that the outer Column applies before its own spacing-token padding. The
 * remembered width float starts at 1f and is written only by the Slider. Each change recomposes
 * the inner Column, which reads it as a width fraction, so the same two buttons can be watched at
 * narrower sizes.
 */
package com.telmedor.compose.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.spacedBy

/**
 * Preview content for [AdaptiveButtonRow] with an adjustable container width.
 */
object ComposableSingletonsAdaptiveButtonRow {
    /**
     * Scaffold content with a slider that controls the width of the container holding the
     * [AdaptiveButtonRow].
     */
    internal val lambda1979993371: @Composable (PaddingValues) -> Unit = { contentPadding ->
        var width by remember { mutableFloatStateOf(1f) }
        Column(
            verticalArrangement =
                spacedBy(SpacingToken.Base.S300),
            modifier =
                Modifier
                    .background(WorkbenchTheme.colors.background)
                    .padding(contentPadding)
                    .padding(
                        SpacingToken.Semantic.HORIZONTAL_CONTENT_PADDING,
                        SpacingToken.Base.S600,
                    ),
        ) {
            Text(
                text = "Container width",
                color = WorkbenchTheme.colors.onSurfaceVariant,
            )
            // The range stops at 0.3f so the container never drops below 30% of the width left
            // after padding, while 1f gives the full width.
            Slider(
                onValueChange = { width = it },
                modifier = Modifier.padding(SpacingToken.Base.S400),
                valueRange = 0.3f..1f,
                value = width,
            )
            // fillMaxWidth takes a fraction, so a slider value of 0.5f makes this Column half as
            // wide as its parent's content area.
            Column(
                modifier = Modifier.fillMaxWidth(width),
                verticalArrangement =
                    spacedBy(SpacingToken.Base.S200),
            ) {
                // With LEADING_FIT_TRAILING_FILL, the short Close button keeps its content width
                // and the longer Change password label takes the remaining space. Both onClick
                // callbacks are no-ops because only the layout is being shown.
                AdaptiveButtonRow(
                    distribution = ButtonRowDistribution.LEADING_FIT_TRAILING_FILL,
                    leading = ButtonRowButton(
                        onClick = {},
                        text = "Close",
                        style = ButtonRowButtonStyle.SECONDARY,
                    ),
                    trailing = ButtonRowButton(
                        onClick = {},
                        text = "Change password",
                        style = ButtonRowButtonStyle.PRIMARY,
                    ),
                )
            }
        }
    }

    /**
     * Preview screen hosting [lambda1979993371] in a [Scaffold].
     */
    internal val lambda461460884: @Composable () -> Unit = {
        Scaffold(
            content = lambda1979993371,
        )
    }
}
