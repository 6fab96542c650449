package com.telmedor.compose.components.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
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
 * Secondary (outlined) button for Workbench.
 *
 * Outlined button with a transparent fill; the outline and text colors come from
 * [secondaryButtonResolvedColors].
 *
 * @param modifier standard Compose modifier, applied to [OutlinedButton] together with a minimum
 *   height of [R.dimen.workbench_button_height_default].
 * @param variant semantic color variant. [ButtonVariant.Neutral] is the default.
 * @param inverse when `true`, uses the inverse color treatment.
 * @param accessoryIcon optional icon shown with the text.
 * @param contentPadding defaults to [buttonPaddingValues] built from the default horizontal and
 *   vertical button padding and [accessoryIcon]. Pass an explicit value to override it.
 * @param loading when `true`, the label and [accessoryIcon] stay composed but are invisible and
 *   hidden from accessibility services, a spinner is drawn over them and the button is disabled.
 *   Default: `false`.
 */
@Composable
fun SecondaryButton(
    onClick: () -> Unit,
    text: StringData,
    modifier: Modifier = Modifier,
    variant: ButtonVariant? = ButtonVariant.Neutral,
    inverse: Boolean = false,
    enabled: Boolean = true,
    loading: Boolean = false,
    accessoryIcon: ButtonAccessoryIcon? = null,
    contentPadding: PaddingValues? = null,
    interactionSource: MutableInteractionSource? = null,
) {
    val colors = secondaryButtonResolvedColors(variant ?: ButtonVariant.Neutral, inverse)
    // Loading disables the button, so onClick cannot fire again while loading. Border and colors
    // below follow this value rather than `enabled`.
    val buttonEnabled = enabled && !loading
    val borderWidth = dimensionResource(R.dimen.workbench_button_border_width)
    // A loading button gets the disabled outline, matching the disabled content color
    // OutlinedButton applies when it is not enabled.
    val border = if (buttonEnabled) {
        BorderStroke(borderWidth, colors.outline)
    } else {
        BorderStroke(borderWidth, colors.disabledOutline)
    }
    // Only a floor: defaultMinSize applies when the incoming constraints carry no minimum height,
    // so a caller's own height modifier still wins.
    val defaultMinHeight = dimensionResource(R.dimen.workbench_button_height_default)
    val horizontalPadding = dimensionResource(R.dimen.workbench_button_padding_horizontal_default)
    val verticalPadding = dimensionResource(R.dimen.workbench_button_padding_vertical_default)
    // Always computed, but used only when the caller passes no contentPadding.
    val defaultPadding = buttonPaddingValues(horizontalPadding, verticalPadding, accessoryIcon)

    OutlinedButton(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minHeight = defaultMinHeight),
        enabled = buttonEnabled,
        shape = RoundedCornerShape(RadiusToken.Base.R200),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = Color.Transparent,
            contentColor = colors.content,
            disabledContainerColor = Color.Transparent,
            disabledContentColor = colors.disabledContent,
        ),
        border = border,
        contentPadding = contentPadding ?: defaultPadding,
        interactionSource = interactionSource,
    ) {
        // The Box stacks the label and spinner so the spinner is centred on the label and the
        // button's size comes from the label alone.
        Box(contentAlignment = Alignment.Center) {
            // While loading, the label keeps its size but is hidden visually and from
            // accessibility services; the spinner is drawn over it.
            WorkbenchButtonContent(
                text = text,
                accessoryIcon = accessoryIcon,
                modifier = if (loading) {
                    Modifier
                        .alpha(0f)
                        .clearAndSetSemantics { }
                } else {
                    Modifier
                },
            )
            if (loading) {
                // Scale the spinner tokens with the font scale, like the label beside it.
                val fontScale = LocalDensity.current.fontScale
                // The spinner uses the disabled content color, in keeping with the disabled state
                // it implies. With a 16dp size token at fontScale 1.5 it is drawn at 24dp.
                CircularProgressIndicator(
                    modifier = Modifier.size(dimensionResource(R.dimen.workbench_button_spinner_size) * fontScale),
                    color = colors.disabledContent,
                    strokeWidth = dimensionResource(R.dimen.workbench_button_spinner_stroke_width) * fontScale,
                )
            }
        }
    }
}
