/*
 * Draws a flat text button with a transparent container and an always-underlined label. Its
 * colours come from the variant and the inverse flag. Its padding is zero when flush, and
 * otherwise comes from the default dimensions and the accessory icon. While loading, the button is
 * disabled, the label keeps its layout but becomes invisible and hidden from accessibility, and a
 * spinner in the disabled content colour is centred over it.
 */
package com.telmedor.compose.components.button

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.clearAndSetSemantics

import com.telmedor.compose.R
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.foundations.RoundedCornerShape
import com.telmedor.compose.foundations.StringData

/**
 * Tertiary button. Flat and text-only, with a transparent container.
 */
@Composable
fun TertiaryButton(
    onClick: () -> Unit,
    text: StringData,
    modifier: Modifier = Modifier,
    variant: ButtonVariant? = ButtonVariant.Neutral,
    inverse: Boolean = false,
    enabled: Boolean = true,
    loading: Boolean = false,
    accessoryIcon: ButtonAccessoryIcon? = null,
    flush: Boolean = false,
    contentPadding: PaddingValues? = null,
    interactionSource: MutableInteractionSource? = null,
) {
    // A null variant falls back to Neutral, so passing null behaves the same as the default
    // argument.
    val colors = tertiaryButtonResolvedColors(variant ?: ButtonVariant.Neutral, inverse)

    // Flush removes all inner padding so the label sits against the button edges; otherwise the
    // computed padding also takes the accessory icon into account.
    val contentPaddingValues = if (flush) {
        PaddingValues()
    } else {
        buttonPaddingValues(
            horizontalPadding = dimensionResource(R.dimen.workbench_button_padding_horizontal_default),
            verticalPadding = dimensionResource(R.dimen.workbench_button_padding_vertical_default),
            accessoryIcon = accessoryIcon,
        )
    }

    // Loading counts as disabled, so clicks are blocked and the disabled content colour applies
    // while the spinner shows; an explicit contentPadding argument overrides both the flush and
    // the computed padding.
    TextButton(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minHeight = dimensionResource(R.dimen.workbench_button_height_default)),
        enabled = enabled && !loading,
        shape = RoundedCornerShape(RadiusToken.Base.R200),
        colors = ButtonDefaults.textButtonColors(
            containerColor = Color.Transparent,
            contentColor = colors.content,
            disabledContainerColor = Color.Transparent,
            disabledContentColor = colors.disabledContent,
        ),
        contentPadding = contentPadding ?: contentPaddingValues,
        interactionSource = interactionSource,
    ) {
        Box(contentAlignment = Alignment.Center) {
            WorkbenchButtonContent(
                text = text,
                accessoryIcon = accessoryIcon,
                underline = true,
                modifier = if (loading) {
                    // Zero alpha hides the label but keeps its measured size, so the button does
                    // not shrink when the spinner replaces it; clearing semantics stops screen
                    // readers from announcing the hidden text.
                    Modifier
                        .alpha(0f)
                        .clearAndSetSemantics { }
                } else {
                    Modifier
                },
            )
            if (loading) {
                // Spinner size and stroke width scale with the user's font scale, so a scale of
                // 1.3 makes both 30% larger and keeps them in proportion to the label they cover.
                val fontScale = LocalDensity.current.fontScale
                val spinnerSize = dimensionResource(R.dimen.workbench_button_spinner_size) * fontScale
                val strokeWidth =
                    dimensionResource(R.dimen.workbench_button_spinner_stroke_width) * fontScale
                CircularProgressIndicator(
                    modifier = Modifier.size(spinnerSize),
                    color = colors.disabledContent,
                    strokeWidth = strokeWidth,
                )
            }
        }
    }
}
