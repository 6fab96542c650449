package com.telmedor.compose.components.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import com.telmedor.compose.R
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.foundations.RoundedCornerShape
import com.telmedor.compose.foundations.StringData

/**
 * A Workbench primary button.
 *
 * @param onClick Callback invoked when the button is clicked.
 * @param text The button's text label.
 * @param modifier Modifier for the button container.
 * @param variant Color variant. Defaults to [PrimaryButtonVariant.Branded].
 * @param inverse When true, applies inverse-styled colors.
 * @param enabled Whether the button is enabled.
 * @param loading When true, shows a spinner over the hidden content and disables the button.
 * @param accessoryIcon Optional accessory icon.
 * @param contentPadding Optional override for the button's internal padding.
 * @param interactionSource Optional interaction state holder.
 */
@Composable
fun PrimaryButton(
  onClick: () -> Unit,
  text: StringData,
  modifier: Modifier = Modifier,
  variant: PrimaryButtonVariant = PrimaryButtonVariant.Branded,
  inverse: Boolean = false,
  enabled: Boolean = true,
  loading: Boolean = false,
  accessoryIcon: ButtonAccessoryIcon? = null,
  contentPadding: PaddingValues? = null,
  interactionSource: MutableInteractionSource? = null,
) {
  val colors = primaryButtonResolvedColors(variant, inverse)
  val minHeight = dimensionResource(id = R.dimen.workbench_button_height_default)
  val paddingHorizontal =
    dimensionResource(id = R.dimen.workbench_button_padding_horizontal_default)
  val paddingVertical = dimensionResource(id = R.dimen.workbench_button_padding_vertical_default)

  // A caller-supplied padding replaces the derived padding entirely, so it does not adjust for the
  // accessory icon.
  val resolvedContentPadding =
    contentPadding
      ?: buttonPaddingValues(
        horizontalPadding = paddingHorizontal,
        verticalPadding = paddingVertical,
        accessoryIcon = accessoryIcon,
      )

  // Loading also disables the button, so repeated taps cannot fire onClick while work is in
  // progress.
  Button(
    onClick = onClick,
    modifier = modifier.defaultMinSize(minHeight = minHeight),
    enabled = enabled && !loading,
    shape = RoundedCornerShape(RadiusToken.Base.R200),
    colors =
      ButtonDefaults.buttonColors(
        containerColor = colors.container,
        contentColor = colors.content,
        disabledContainerColor = colors.disabledContainer,
        disabledContentColor = colors.disabledContent,
      ),
    elevation = null,
    border = null,
    contentPadding = resolvedContentPadding,
    interactionSource = interactionSource,
  ) {
    Box(contentAlignment = Alignment.Center) {
      // While loading, the content stays in the layout but is invisible and hidden from semantics.
      val contentModifier =
        if (loading) {
          // Zero alpha keeps the label's measured size, so the button does not shrink or resize
          // when the spinner replaces it.
          Modifier.alpha(0f).clearAndSetSemantics {}
        } else {
          Modifier
        }
      WorkbenchButtonContent(
        text = text,
        accessoryIcon = accessoryIcon,
        modifier = contentModifier,
      )
      if (loading) {
        // The spinner grows with the user's font scale to match the text it covers; at fontScale
        // 1.5, it is 1.5 times the dimension resource.
        val scale = LocalDensity.current.fontScale
        val spinnerSize = dimensionResource(id = R.dimen.workbench_button_spinner_size) * scale
        val spinnerStroke =
          dimensionResource(id = R.dimen.workbench_button_spinner_stroke_width) * scale
        // Uses the disabled content color because the button is always disabled while loading.
        CircularProgressIndicator(
          modifier = Modifier.size(spinnerSize),
          color = colors.disabledContent,
          strokeWidth = spinnerStroke,
        )
      }
    }
  }
}
