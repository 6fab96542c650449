/*
 * Holds one stored composable lambda that draws the card's close icon. Its tint comes from
 * LocalContentColor, so it follows whatever content color the surrounding layout provides.
 */
package com.telmedor.compose.components.card

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.telmedor.compose.R
import com.telmedor.compose.foundations.ActionIcons
import com.telmedor.compose.foundations.Icon

internal object ComposableSingletonsWorkbenchCardKt {
  // Dismiss icon shown in the card header.
  internal val lambda1941569558: @Composable () -> Unit = {
    Icon(
      icon = ActionIcons.CLOSE,
      contentDescription = stringResource(R.string.dismiss_content_description),
      size = WorkbenchCardDefaults.headerDismissIconSize,
      tint = LocalContentColor.current
    )
  }
}
