/*
 * Draws a small info icon inside a circular box that acts as a button. Tapping anywhere in the box
 * calls onClick, and the icon's accessibility text comes from the given StringData, resolved with
 * asString. The caller's modifier is applied before the clip and click, so any size or padding set
 * outside also enlarges the tappable circle. A private preview renders the button inside
 * WorkbenchTheme.
 */
package com.telmedor.retirement.view.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.foundations.ActionIcons
import com.telmedor.compose.foundations.Icon
import com.telmedor.compose.foundations.IconSize
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.asString
import com.telmedor.compose.theme.WorkbenchTheme

@Composable
fun InfoIconButton(
  onClick: () -> Unit,
  contentDescription: StringData,
  modifier: Modifier = Modifier,
) {
  // Clipping comes before clickable so the press ripple is drawn inside the circle instead of
  // filling a square.
  Box(
    modifier = modifier
      .clip(CircleShape)
      .clickable(
        role = Role.Button,
        onClick = { onClick() },
      ),
    contentAlignment = Alignment.Center,
  ) {
    Icon(
      icon = ActionIcons.CIRCLE_INFO,
      contentDescription = contentDescription.asString(),
      size = IconSize.Small,
      tint = WorkbenchTheme.colors.onSurfaceVariant,
    )
  }
}

@UIModePreviews
@Composable
private fun InfoIconButtonPreview() {
  WorkbenchTheme(false) {
    InfoIconButton(
      contentDescription = StringData.RawValue("Info"),
      onClick = {},
    )
  }
}
