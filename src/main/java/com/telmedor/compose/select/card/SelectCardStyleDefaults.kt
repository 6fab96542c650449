package com.telmedor.compose.select.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.telmedor.compose.theme.brand1100
import com.telmedor.compose.theme.brand500
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.neutral600

/**
 * Shared sizes below apply to both variants. Only colors differ between ON_LIGHT and ON_DARK.
 */
internal enum class SelectCardStyleDefaults : SelectCardStyle {
    ON_LIGHT,
    ON_DARK;

    private val selectedStrokeWidth = 2.dp
    private val unselectedStrokeWidth = 1.dp
    private val selectedElevation = 8.dp
    private val unselectedElevation = 0.dp
    private val cornerRadius = 4.dp

    /**
     * Built once per enum constant and reused on every recomposition.
     */
    override val shape: RoundedCornerShape = RoundedCornerShape(cornerRadius)

    @Composable
    override fun colors(): SelectCardColors = when (this) {
        ON_LIGHT -> {
            // Selected and unselected backgrounds are both neutral0, so on light surfaces
            // selection shows only through content color, stroke and elevation, never fill.
            SelectCardColors(
                // The color of the content (text/icon) when this card is selected.
                selectedColor = brand800,
                // The color of the content (text/icon) when this card is not selected.
                unselectedColor = neutral1200,
                // The color of the content when this card is disabled.
                disabledColor = neutral1200.copy(alpha = ContentAlpha.disabled),
                // The background color of this card when not selected.
                backgroundColor = neutral0,
                // The background color of this card when selected.
                selectedBackgroundColor = neutral0,
                // The background color of this card when disabled.
                disabledBackgroundColor = neutral200,
                // The color of the title labels.
                titleColor = neutral1900,
                // The color of the subtext labels
                subtextColor = neutral1400,
                // The color of the footnote labels
                footnoteColor = neutral1400,
                // The radio button backdrop color
                selectedRadioBackdropColor = Color.Transparent,
            )
        }
        ON_DARK -> {
            // Selected and disabled backgrounds are 10% alpha tints, so the surface behind the
            // card shows through. For example, brand500 at 0.1f over the page color.
            SelectCardColors(
                // The color of the content (text/icon) when this card is selected.
                selectedColor = brand800,
                // The color of the content (text/icon) when this card is not selected.
                unselectedColor = neutral400,
                // The color of the content when this card is disabled.
                disabledColor = neutral400.copy(alpha = ContentAlpha.disabled),
                // The background color of this card when not selected.
                backgroundColor = brand1100,
                // The background color of this card when selected.
                selectedBackgroundColor = brand500.copy(alpha = 0.1f),
                // The background color of this card when disabled.
                disabledBackgroundColor = neutral300.copy(alpha = 0.1f),
                // The color of the title labels.
                titleColor = neutral0,
                // The color of the subtext labels
                subtextColor = neutral0,
                // The color of the footnote labels
                footnoteColor = neutral0,
                // The radio button backdrop color
                selectedRadioBackdropColor = neutral0,
            )
        }
    }

    @Composable
    override fun stroke(
        enabled: Boolean,
        selected: Boolean,
    ): BorderStroke = when (this) {
        ON_LIGHT -> {
            val width = if (selected) selectedStrokeWidth else unselectedStrokeWidth
            // A disabled selected card falls back to neutral600 like an unselected one. It is
            // still distinguishable only by width: 2.dp versus 1.dp.
            val color = if (selected && enabled) brand800 else neutral600
            // Alpha is applied on top of whichever color was picked, so disabled borders are
            // dimmed regardless of selection.
            val alpha = if (enabled) 1f else ContentAlpha.disabled
            BorderStroke(width, color.copy(alpha = alpha))
        }
        ON_DARK -> {
            val width = if (selected) selectedStrokeWidth else unselectedStrokeWidth
            // Same width and alpha rules as ON_LIGHT. Only the selected color differs (brand500).
            val color = if (selected && enabled) brand500 else neutral600
            val alpha = if (enabled) 1f else ContentAlpha.disabled
            BorderStroke(width, color.copy(alpha = alpha))
        }
    }

    @Composable
    override fun elevation(selected: Boolean): Dp = when (this) {
        ON_LIGHT -> {
            // Elevation ignores enabled, so a disabled selected card still rises 8.dp.
            if (selected) selectedElevation else unselectedElevation
        }
        ON_DARK -> {
            // Identical to ON_LIGHT: 8.dp when selected, 0.dp otherwise.
            if (selected) selectedElevation else unselectedElevation
        }
    }
}
