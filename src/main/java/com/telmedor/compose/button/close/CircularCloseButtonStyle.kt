/*
 * Maps each circular close button style to a fixed set of enabled and disabled container and icon
 * colors taken from theme color constants. Code inside the module picks a style and calls colors()
 * during composition.
 */
package com.telmedor.compose.button.close

import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import com.telmedor.compose.button.WorkmateButtonColors
import com.telmedor.compose.theme.brand1100
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral400

public enum class CircularCloseButtonStyle {
  WHITE,
  SALT,
  KALE;

  @Composable
  internal fun colors(): WorkmateButtonColors {
    return when (this) {
      WHITE -> WorkmateButtonColors(
        containerColor = neutral0,
        iconColor = brand1100,
        disabledContainerColor = neutral400,
        disabledIconColor = neutral1400
      )
      // Unlike WHITE and KALE, SALT builds its disabled colors by making palette tones translucent
      // with the Material disabled content alpha, instead of using separate opaque tokens.
      SALT -> WorkmateButtonColors(
        containerColor = neutral400,
        iconColor = neutral1200,
        disabledContainerColor = neutral400.copy(alpha = ContentAlpha.disabled),
        disabledIconColor = neutral1400.copy(alpha = ContentAlpha.disabled)
      )
      KALE -> WorkmateButtonColors(
        containerColor = brand800,
        iconColor = neutral0,
        disabledContainerColor = neutral400,
        disabledIconColor = neutral1400
      )
    }
  }
}
