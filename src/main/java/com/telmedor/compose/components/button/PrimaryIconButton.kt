/*
 * Draws a square filled icon button whose colors come from the primary-button color resolution for
 * the chosen variant and inverse flag. Loading is merged into the enabled state, so the button and
 * its inner content both see one combined flag and agree on when the disabled colors apply.
 */
package com.telmedor.compose.components.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.telmedor.compose.R
import com.telmedor.compose.foundations.ActionIcons
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.asString

@Suppress("LongParameterList")
@Composable
fun PrimaryIconButton(
  onClick: () -> Unit,
  icon: ActionIcons,
  contentDescription: StringData,
  modifier: Modifier = Modifier,
  variant: PrimaryButtonVariant = PrimaryButtonVariant.Branded,
  inverse: Boolean = false,
  enabled: Boolean = true,
  loading: Boolean = false,
  interactionSource: MutableInteractionSource? = null,
) {
  val colors = primaryButtonResolvedColors(variant = variant, inverse = inverse)
  // Loading forces the disabled state: enabled=true with loading=true gives isEnabled=false, so
  // clicks are ignored and the disabled container and content colors are used.
  val isEnabled = enabled && !loading

  // Width and height both take the default button height dimension, which keeps the icon button
  // square.
  FilledIconButton(
    onClick = onClick,
    enabled = isEnabled,
    modifier = modifier.size(dimensionResource(R.dimen.workbench_button_height_default)),
    interactionSource = interactionSource,
    colors =
      IconButtonDefaults.filledIconButtonColors(
        containerColor = colors.container,
        contentColor = colors.content,
        disabledContainerColor = colors.disabledContainer,
        disabledContentColor = colors.disabledContent,
      ),
  ) {
    // The content gets isEnabled rather than enabled, so during loading its colors match the
    // disabled container.
    WorkbenchIconButtonContent(
      icon = icon,
      loading = loading,
      enabled = isEnabled,
      contentColor = colors.content,
      disabledContentColor = colors.disabledContent,
      contentDescription = contentDescription.asString(),
    )
  }
}
