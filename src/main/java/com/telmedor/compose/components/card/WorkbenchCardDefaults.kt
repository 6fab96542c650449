package com.telmedor.compose.components.card

import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.telmedor.compose.R
import com.telmedor.compose.foundations.IconSize
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.foundations.RoundedCornerShape
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.theme.ShadowToken
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme

/**
 * Defaults for [WorkbenchCard].
 */
object WorkbenchCardDefaults {

    /** Padding around the card content. */
    val contentPadding: Dp = 16.dp

    /** Width of the card outline border. */
    val outlineWidth: Dp = 1.dp

    /** Shadow token for elevated cards. */
    val elevatedShadow: ShadowToken = ShadowToken.Base.S100

    /** Shadow token for flat cards. */
    val flatShadow: ShadowToken = ShadowToken.Semantic.NONE

    /** Shape of the card background surface. */
    val shape: Shape = RoundedCornerShape(RadiusToken.Semantic.SURFACE_MEDIUM)

    /** Header title typography token. */
    val headerTitleTypeface: TypefaceToken = TypefaceToken.Body

    /** Icon size of the header dismiss control. */
    val headerDismissIconSize: IconSize = IconSize.Small

    /** Minimum pressable size for the header dismiss control. */
    val dismissTapTargetSize: Dp = 48.dp

    /**
     * Reserved horizontal space for an inset dismiss control: icon width plus [contentPadding] on each side.
     */
    val headerDismissReservedSpace: Dp
        @Composable get() = dimensionResource(headerDismissIconSize.sizeRes) + contentPadding + contentPadding

    /**
     * Inset from the card edge to the dismiss tap target so the visible icon aligns with [contentPadding]
     * while the tap target stays at [dismissTapTargetSize].
     */
    val headerDismissOuterInset: Dp
        /**
         * Centres the 48dp tap target on the icon, so the icon edge lands at [contentPadding].
         * With a 24dp icon: 16 - (48 - 24) / 2 = 4dp. The result is positive only while the icon
         * is wider than 16dp.
         */
        @Composable get() = contentPadding -
            (dismissTapTargetSize - dimensionResource(headerDismissIconSize.sizeRes)) / 2f

    /** Spacing between card sections. */
    val sectionSpacing: SpacingToken = SpacingToken.Base.S300

    /** Default chinstrap label typography. */
    val chinstrapLabelTypeface: TypefaceToken = TypefaceToken.Body

    /**
     * Default slot size for [WorkbenchCardFooter.Chinstrap] role icons.
     */
    val chinstrapRoleIconSize: IconSize =
        IconSize.Custom(R.dimen.workbench_card_chinstrap_role_icon_size)

    /** Size of the chinstrap trailing icon. */
    val chinstrapTrailingIconSize: IconSize = IconSize.Small

    /** Gap between optional role icon and the chinstrap label. */
    val chinstrapRoleIconLabelGap: SpacingToken = SpacingToken.Base.S200

    /** Horizontal gap between chinstrap label column and trailing icon. */
    val chinstrapLabelTrailingGap: SpacingToken = SpacingToken.Base.S400

    /**
     * The defaults are evaluated at each call, so omitted colours track the current theme.
     */
    @Composable
    fun colors(
        containerColor: Color = WorkbenchCardDefaults.containerColor,
        contentColor: Color = WorkbenchCardDefaults.contentColor,
        outlineColor: Color = WorkbenchCardDefaults.outlineColor,
    ): WorkbenchCardColors = WorkbenchCardColors(
        containerColor = containerColor,
        contentColor = contentColor,
        outlineColor = outlineColor,
    )

    val containerColor: Color
        @Composable get() {
            val colors = WorkbenchTheme.colors
            // Compares luminance so a light theme (surface brighter than onSurface) gets
            // surfaceContainer. A dark theme, or equal luminance, falls to surfaceContainerHigh.
            return if (colors.surface.luminance() > colors.onSurface.luminance()) {
                colors.surfaceContainer
            } else {
                colors.surfaceContainerHigh
            }
        }

    val contentColor: Color
        /**
         * Follows whichever container branch was chosen. Material's contentColorFor falls back to
         * LocalContentColor when the container matches no colour-scheme entry.
         */
        @Composable get() = contentColorFor(containerColor)

    val outlineColor: Color
        @Composable get() = WorkbenchTheme.colors.outlineVariant
}
