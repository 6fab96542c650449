package com.telmedor.compose.foundations

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp

/**
 * A font to draw specimen text in, apart from the type ramp's own family.
 */
internal sealed interface Font {
  val family: FontFamily

  /** Fonts the platform supplies rather than the app's bundled files. */
  sealed interface Synthetic : Font {
    /** The platform's monospace family. */
    data object RobotoMono : Synthetic {
      override val family: FontFamily = FontFamily.Monospace
    }
  }
}

/**
 * [text] in [style], drawn in [font]'s family instead of the style's own.
 */
@Composable
internal fun Text(text: String, font: Font, style: TextStyle) {
  Text(text = text, style = style.copy(fontFamily = font.family))
}

/**
 * Holds one specimen label of a preview.
 */
@Composable
internal fun JollyLabel(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
  Box(modifier = modifier) { content() }
}

/** This many pixels, as dp on the current screen. */
@Composable
internal fun Int.px(): Dp = with(LocalDensity.current) { this@px.toDp() }
